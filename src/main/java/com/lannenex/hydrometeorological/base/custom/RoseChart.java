/*
 * A View that draws a 16-sector rose chart. Each value in percentageList becomes a wedge whose
 * radius scales as value divided by the largest value, drawn clockwise from the top. Behind the
 * wedges go four grid rings, then percentage labels at quarter steps of the largest value, compass
 * labels placed through the inner XChartCalc, and a legend swatch. Data comes through the
 * constructor list or setPercentageList, which refills the held list and asks for a redraw.
 * setColorNumber picks the lineColors entry used for both the wedges and the swatch.
 */
package com.lannenex.hydrometeorological.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.MathUtil;
import com.lannenex.hydrometeorological.utils.log.KLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoseChart extends View {
    /**
     * The index set by setColorNumber has to stay within 0 to 2, or onDraw throws
     * ArrayIndexOutOfBoundsException on the lookup.
     */
    protected String[] lineColors = new String[]{"#178EFE", "#F7869A", "#96E6ED",};
    /**
     * The list-taking constructor keeps the caller's list itself, and setPercentageList later
     * clears and refills that same object.
     */
    private List<Float> percentageList;
    private Context context;
    private int chart_size;
    /**
     * The count of these labels sets the sector width: 360 / 16 = 22.5 degrees.
     */
    private final String[] arrPerLabel = new String[]{"北", "北东北", "东北", "东东北", "东", "东东南", "东南", "南东南",
            "南", "南西南", "西南", "西西南", "西", "西西北", "西北", "北西北"};
    int number = 0;
    public RoseChart(Context context, List<Float> percentageList) {
        this(context, null, 0, percentageList);
    }

    public RoseChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0, new ArrayList<Float>());
    }

    public RoseChart(Context context, AttributeSet attrs, int defStyle, List<Float> percentageList) {
        super(context, attrs, defStyle);
        this.percentageList = percentageList;
        this.context = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RoseChart, defStyle, 0);

        chart_size = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    public void setColorNumber(int number) {
        this.number = number;
    }

    public void setPercentageList(List<Float> percentageList) {
        // The copy is made before clearing, so that passing in the list this view already holds
        // does not leave it empty.
        List<Float> values = new ArrayList<>(percentageList);
        this.percentageList.clear();
        this.percentageList.addAll(values);
        KLog.e("RoseChart--------------setPercentageList-------" + percentageList+"\n"+this.percentageList);
        this.postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        KLog.e("onDraw---------------------" + percentageList.size());
        canvas.drawColor(Color.TRANSPARENT);
        float center_X = getWidth() / 2;
        float center_Y = getHeight() / 2;
        // An empty list gets a centered message instead of the chart. Returning here also avoids
        // Collections.max, which throws on an empty collection.
        if (percentageList.size() <= 0) {
            Paint textPaint = new Paint();
            textPaint.setColor(ContextCompat.getColor(context, R.color.yellow_ff));
            textPaint.setTextSize(getResources().getDimension(R.dimen.RoseChart_persent));
            canvas.drawText(context.getString(R.string.chart_data_none), center_X, center_Y, textPaint);
            return;
        }
        // The outer radius is 42% of the view height; for example, a height of 500 gives 210.
        float space = (float) (getHeight() * 0.42);
        Paint linePaint = new Paint();
        Paint whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);

        RectF arcRectf = new RectF(center_X - space, center_Y - space, center_X + space, center_Y + space);

        XChartCalc ChartCalc = new XChartCalc();

        // Each sector is 22.5 degrees, of which 18.5 are filled, leaving a 4-degree gap. Starting
        // at -9.25 centers the first wedge on 0, and the -90 passed to drawArc turns Canvas's 3
        // o'clock zero to the top.
        float singleAngleArea = (float) round(360d / arrPerLabel.length, 2);
        float fillArea = singleAngleArea - 4f;
        float startAngle = 0f - (float) round(fillArea / 2, 2);
        // Labels start from the same angle, and adding half the filled arc centers them: 0 for the
        // first, then 22.5 more for each one after.
        float arcAngle = 0f - (float) round(fillArea / 2, 2);


        whitePaint.setStyle(Paint.Style.STROKE);// 绘制线
        whitePaint.setStrokeCap(Paint.Cap.BUTT);
        whitePaint.setColor(Color.parseColor("#6f7e8e"));
        // 灰色圆环
        canvas.drawCircle(center_X,center_Y,space,whitePaint);
        // The rings at 75%, 50% and 25% of the radius match the scale labels drawn later at 3/4,
        // 1/2 and 1/4 of the maximum.
        canvas.drawCircle(center_X,center_Y,(float) (space*0.75),whitePaint);
        canvas.drawCircle(center_X,center_Y,(float) (space*0.5),whitePaint);
        canvas.drawCircle(center_X,center_Y,(float) (space*0.25),whitePaint);
        Float max = Collections.max(percentageList);
        for (int j = 0; j < percentageList.size(); j++) {
            // 计算扇形半径
            float r;
            // Entries equal to the maximum use the full radius directly. The others scale and
            // round to two decimals; for example, max 40, value 10 and radius 210 give 52.5.
            if (percentageList.get(j).equals(max)) {
                r = space;
            } else {
                r = (float) Math.round((percentageList.get(j) / max * space) * 100) / 100;
            }
            arcRectf = new RectF(center_X - r, center_Y - r, center_X + r, center_Y + r);

            // 扇形区域
            linePaint.setColor(Color.parseColor(lineColors[number]));
            linePaint.setAlpha(200);
            // Entries take sectors in list order from the top, going clockwise, in the same order
            // as the labels in arrPerLabel.
            canvas.drawArc(arcRectf, startAngle - 90, fillArea, true, linePaint);
            startAngle += singleAngleArea;
        }
        // A quarter of the maximum, rounded to two decimals: max 37 gives 9.25, so the four scale
        // labels take 9.25, 18.5, 27.75 and 37.
        float maxPersent = (float) Math.round((max / 4.0f * 100)) / 100;
        // 添加百分比刻度值
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(getResources().getColor(R.color.red_50));
        whitePaint.setTextSize(getResources().getDimension(R.dimen.RoseChart_persent));
        whitePaint.setFakeBoldText(true);
        // The x offsets of 0.18 to 0.93 of the radius put each label just inside its ring at 0.25
        // to 1.0, 18 px above the center line.
        canvas.drawText(MathUtil.INSTANCE.decimalInteger(maxPersent) + "%", center_X + (float) (0.18 * (space)), center_Y - 18, whitePaint);
        canvas.drawText(MathUtil.INSTANCE.decimalInteger(maxPersent * 2) + "%", center_X + (float) (0.43 * (space)), center_Y - 18, whitePaint);
        canvas.drawText(MathUtil.INSTANCE.decimalInteger(maxPersent * 3) + "%", center_X + (float) (0.68 * (space)), center_Y - 18, whitePaint);
        canvas.drawText(MathUtil.INSTANCE.decimalInteger(maxPersent * 4) + "%", center_X + (float) (0.93 * (space)), center_Y - 18, whitePaint);

        for (String perLabel : arrPerLabel) {
            ChartCalc.CalcArcEndPointXY(center_X, center_Y, space, (float) (arcAngle + (fillArea * 0.5)));
            whitePaint.setStyle(Paint.Style.FILL);
            whitePaint.setColor(Color.parseColor("#6f7e8e"));
            whitePaint.setTextSize(getResources().getDimension(R.dimen.RoseChart_direction));
            canvas.drawText(perLabel, ChartCalc.getPosX(), ChartCalc.getPosY(), whitePaint);
            arcAngle += singleAngleArea;
        }
        // The legend is placed from a radius recomputed as 45% of the height, at the lower right
        // of the center. A 20 px stroke turns the short line into a color swatch.
        space = (float) (getHeight() * 0.45);
        whitePaint.setColor(Color.parseColor("#6f7e8e"));
        canvas.drawText("0.5-2m/s", center_X + space + context.getResources().getDimension(R.dimen.RoseChart_distance2), center_Y + space + context.getResources().getDimension(R.dimen.RoseChart_distance1), whitePaint);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.parseColor(lineColors[number]));
        whitePaint.setStrokeWidth(20f);
        canvas.drawLine(center_X + space - context.getResources().getDimension(R.dimen.RoseChart_distance3), center_Y + space, center_X + space, center_Y + space, whitePaint);
    }

    /**
     * Rounds half-up through a BigDecimal built from Double.toString, so the decimal text is
     * rounded and not the binary value; for example, round(9.125, 2) gives 9.13. A negative scale
     * throws.
     */
    public static double round(double value,
                               int scale) throws IllegalArgumentException {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }

        BigDecimal b = new BigDecimal(Double.toString(value));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * This inner class reads the outer context for its dimension offsets. It keeps only the last
     * computed point, so getPosX and getPosY must be read after each CalcArcEndPointXY call.
     */
    public class XChartCalc {
        private float radiusOffset;
        private float x;
        private float y;

        public void CalcArcEndPointXY(float cirX, float cirY, float radius, float cirAngle) {
            //Math.sin及Math.cos里面是以弧度为单位的，此处cirAngle是以角度为单位的
            double arcAngle = cirAngle / 360f * (2 * Math.PI);
            // The angle is in degrees, clockwise from the top, and the text offset depends on
            // which band it falls in. An angle that matches no band, such as exactly 240 or 350
            // and above, keeps the previous call's offset, which is 0 on the first call.
            if (cirAngle >= 0 && cirAngle < 130) {
                radiusOffset = radius + context.getResources().getDimension(R.dimen.RoseChart_distance1);
            } else if (cirAngle >= 130 && cirAngle < 180) {
                radiusOffset = radius + context.getResources().getDimension(R.dimen.RoseChart_distance2);
            } else if (cirAngle == 180) {
                radiusOffset = radius + context.getResources().getDimension(R.dimen.RoseChart_distance3);
            } else if (cirAngle > 180 && cirAngle < 240) {
                radiusOffset = radius + context.getResources().getDimension(R.dimen.RoseChart_distance4);
            } else if (cirAngle > 240 && cirAngle < 270) {
                radiusOffset = radius + context.getResources().getDimension(R.dimen.RoseChart_distance5);
            } else if (cirAngle == 270) {
                radiusOffset = radius + context.getResources().getDimension(R.dimen.RoseChart_distance6);
            } else if (cirAngle > 270 && cirAngle < 300) {
                radiusOffset = radius + context.getResources().getDimension(R.dimen.RoseChart_distance5);
            } else if (cirAngle >= 300 && cirAngle < 330) {
                radiusOffset = radius + context.getResources().getDimension(R.dimen.RoseChart_distance6);
            } else if (cirAngle >= 330 && cirAngle < 350) {
                radiusOffset = radius + context.getResources().getDimension(R.dimen.RoseChart_distance3);
            }
            // Using sine for x and a subtracted cosine for y puts 0 degrees straight up and runs
            // angles clockwise; at 90 degrees the point lands at x = cirX + offset, y = cirY.
            y = cirY - (float) (radiusOffset * Math.cos(arcAngle));
            x = cirX + (float) (radiusOffset * Math.sin(arcAngle));
        }

        public float getPosX() {
            return x;
        }

        public float getPosY() {
            return y;
        }
    }
}
