// Stand-in for MPAndroidChart (com.github.mikephil.charting): measuring and drawing helpers for the charts.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

/** Open with a public constructor because the project extends it (MPAndroidChartUtils). */
public class Utils {

    public static final double DEG2RAD = Math.PI / 180.0;
    public static final float FDEG2RAD = (float) Math.PI / 180.f;
    public static final double DOUBLE_EPSILON = Double.longBitsToDouble(1);
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    private static DisplayMetrics sMetrics;
    private static final Rect sBounds = new Rect();
    private static final Paint.FontMetrics sFontMetrics = new Paint.FontMetrics();

    public Utils() {
    }

    public static void init(Context context) {
        sMetrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        // Before init this falls back to the system display metrics; MPAndroidChart's
        // convertDpToPixel instead returns dp unconverted when it has not been initialized.
        return sMetrics != null ? sMetrics : Resources.getSystem().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        return dp * metrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text == null ? "" : text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        String s = text == null ? "" : text;
        synchronized (sBounds) {
            paint.getTextBounds(s, 0, s.length(), sBounds);
            return sBounds.height();
        }
    }

    public static FSize calcTextSize(Paint paint, String text) {
        String s = text == null ? "" : text;
        synchronized (sBounds) {
            paint.getTextBounds(s, 0, s.length(), sBounds);
            return FSize.getInstance(sBounds.width(), sBounds.height());
        }
    }

    public static float getLineHeight(Paint paint) {
        synchronized (sFontMetrics) {
            paint.getFontMetrics(sFontMetrics);
            return sFontMetrics.descent - sFontMetrics.ascent;
        }
    }

    /** Bounding box of a w x h rectangle rotated by the given angle. */
    public static FSize getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        double r = degrees * DEG2RAD;
        float c = (float) Math.abs(Math.cos(r));
        float s = (float) Math.abs(Math.sin(r));
        return FSize.getInstance(width * c + height * s, width * s + height * c);
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Number of decimals needed to show steps of the given size. */
    public static int getDecimals(float number) {
        float i = roundToNextSignificant(number);
        // Zero returns 0 here; MPAndroidChart tests only for infinity before taking the logarithm.
        if (Float.isInfinite(i) || i == 0f) return 0;
        return (int) Math.ceil(-Math.log10(i)) + 2;
    }

    /** Rounds to one significant digit, e.g. 0.0234 gives 0.02 and 467 gives 500. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    public static IValueFormatter getDefaultValueFormatter() {
        // A new formatter on each call; MPAndroidChart hands back one shared instance.
        return new DefaultValueFormatter(1);
    }

    public static float getNormalizedAngle(float angle) {
        while (angle < 0.f) angle += 360.f;
        return angle % 360.f;
    }

    public static MPPointF getPosition(MPPointF center, float dist, float angle) {
        return MPPointF.getInstance(center.x + dist * (float) Math.cos(Math.toRadians(angle)),
                center.y + dist * (float) Math.sin(Math.toRadians(angle)));
    }

    /** Draws one label; anchor (0..1, 0..1) says which point of the text box sits on (x, y). */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = getLineHeight(paint);
        float width = paint.measureText(text);
        float ascent;
        synchronized (sFontMetrics) {
            paint.getFontMetrics(sFontMetrics);
            ascent = -sFontMetrics.ascent;
        }
        // Turns the text about (x, y) with the anchor applied after rotating; MPAndroidChart turns
        // it about its centre and places the rotated bounding box by the anchor.
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, -width * anchor.x, ascent - lineHeight * anchor.y, paint);
            c.restore();
        } else {
            c.drawText(text, x - width * anchor.x, y + ascent - lineHeight * anchor.y, paint);
        }
        paint.setTextAlign(align);
    }

    /** Draws text that may hold line breaks, laid out centred in a box of the given width. */
    public static void drawMultilineText(Canvas c, String text, float x, float y, TextPaint paint,
                                         FSize constrainedToSize, MPPointF anchor, float angleDegrees) {
        // Widened to the text's one-line width, so only explicit line breaks wrap; MPAndroidChart
        // lays out at the constrained width alone.
        int width = (int) Math.max(1, Math.ceil(Math.max(constrainedToSize.width, paint.measureText(text))));
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_CENTER, 1.f, 0.f, false);
        float w = layout.getWidth();
        float h = layout.getHeight();
        c.save();
        c.translate(x, y);
        if (angleDegrees != 0f) c.rotate(angleDegrees);
        c.translate(-w * anchor.x, -h * anchor.y);
        layout.draw(c);
        c.restore();
        paint.setTextAlign(align);
    }
}
