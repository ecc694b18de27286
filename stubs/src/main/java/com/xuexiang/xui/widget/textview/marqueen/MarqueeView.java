// Stand-in for XUI (com.github.xuexiangjys:XUI): a ViewFlipper cycling through the views of a MarqueeFactory.
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    private MarqueeFactory<? extends View, ?> mFactory;
    private int mAnimDuration = 1000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(2500);
        applyAnimations();
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        mFactory = factory;
        factory.attachedToMarqueeView(this);
        refresh();
    }

    void refresh() {
        removeAllViews();
        if (mFactory == null) return;
        for (View view : mFactory.getMarqueeViews()) {
            if (view.getParent() == null) addView(view);
        }
    }

    public void setAnimDuration(int duration) {
        mAnimDuration = duration;
        applyAnimations();
    }

    public void setInterval(int interval) {
        setFlipInterval(interval);
    }

    private void applyAnimations() {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        in.setDuration(mAnimDuration);
        out.setDuration(mAnimDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }
}
