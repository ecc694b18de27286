// Stand-in for XUI (com.github.xuexiangjys:XUI): a full-screen guide overlay showing a custom layout over the activity.
package com.xuexiang.xui.widget.guidview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GuideCaseView extends FrameLayout {

    public interface OnViewInflateListener {
        void onViewInflated(View view);
    }

    private final Activity mActivity;

    private GuideCaseView(Builder builder) {
        super(builder.activity);
        mActivity = builder.activity;
        // The overlay here is a plain translucent backdrop with no highlighted target or fade
        // animation, unlike the library's guide view.
        setBackgroundColor(0xB3000000);
        setClickable(true);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(mActivity).inflate(builder.layoutRes, this, false);
            addView(custom);
            if (builder.inflateListener != null) builder.inflateListener.onViewInflated(custom);
        }
        if (builder.closeOnTouch) setOnClickListener(v -> hide());
    }

    public void show() {
        if (getParent() != null) return;
        ViewGroup root = (ViewGroup) mActivity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    public static class Builder {
        private final Activity activity;
        private int layoutRes;
        private OnViewInflateListener inflateListener;
        private boolean closeOnTouch = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder customView(int layoutRes, OnViewInflateListener listener) {
            this.layoutRes = layoutRes;
            this.inflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        public GuideCaseView build() {
            return new GuideCaseView(this);
        }
    }
}
