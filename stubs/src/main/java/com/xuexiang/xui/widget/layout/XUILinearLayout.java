// Stand-in for XUI (com.github.xuexiangjys:XUI): LinearLayout with rounded corners and an elevation shadow.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

public class XUILinearLayout extends LinearLayout {
    private int mRadius;
    private float mShadowAlpha = 1f;
    private int mShadowColor = 0xFF000000;

    public XUILinearLayout(Context context) {
        super(context);
    }

    /**
     * Radius and shadow given in XML are not read in this stub, only through setRadiusAndShadow,
     * unlike XUI, which takes them from the layout's own attributes.
     */
    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        mRadius = radius;
        mShadowAlpha = shadowAlpha;
        setElevation(shadowElevation);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
                outline.setAlpha(mShadowAlpha);
            }
        });
        setClipToOutline(mRadius > 0);
        invalidateOutline();
    }

    public void setRadius(int radius) {
        setRadiusAndShadow(radius, (int) getElevation(), mShadowAlpha);
    }

    public int getRadius() {
        return mRadius;
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(shadowColor);
            setOutlineSpotShadowColor(shadowColor);
        }
    }

    public int getShadowColor() {
        return mShadowColor;
    }
}
