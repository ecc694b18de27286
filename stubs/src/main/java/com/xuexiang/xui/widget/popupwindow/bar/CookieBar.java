// Stand-in for XUI (com.github.xuexiangjys:XUI): a message bar at the top of the activity that hides itself after a while.
package com.xuexiang.xui.widget.popupwindow.bar;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class CookieBar {
    private final LinearLayout mView;
    private final Builder mBuilder;

    private CookieBar(Builder builder) {
        mBuilder = builder;
        Activity activity = builder.activity;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        mView = new LinearLayout(activity);
        mView.setGravity(Gravity.CENTER_VERTICAL);
        mView.setPadding(pad, pad, pad, pad);
        if (builder.backgroundColor != 0) {
            mView.setBackgroundColor(ContextCompat.getColor(activity, builder.backgroundColor));
        }
        TextView message = new TextView(activity);
        message.setText(builder.message);
        message.setTextColor(0xFFFFFFFF);
        mView.addView(message, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (builder.actionIcon != 0) {
            ImageView action = new ImageView(activity);
            action.setImageResource(builder.actionIcon);
            action.setOnClickListener(v -> {
                if (builder.actionListener != null) builder.actionListener.onClick(v);
                dismiss();
            });
            mView.addView(action);
        }
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public void show() {
        ViewGroup root = (ViewGroup) mBuilder.activity.getWindow().getDecorView();
        // The bar appears and disappears at once in this stub, without the slide animation the
        // library's bar uses.
        root.addView(mView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (mBuilder.duration > 0) mView.postDelayed(this::dismiss, mBuilder.duration);
    }

    public void dismiss() {
        if (mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
    }

    public static class Builder {
        private final Activity activity;
        private CharSequence message;
        private int backgroundColor;
        private long duration = 2000;
        private int actionIcon;
        private View.OnClickListener actionListener;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /** A colour resource id. */
        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setActionWithIcon(int iconRes, View.OnClickListener listener) {
            this.actionIcon = iconRes;
            this.actionListener = listener;
            return this;
        }

        public CookieBar create() {
            return new CookieBar(this);
        }

        public CookieBar show() {
            CookieBar bar = create();
            bar.show();
            return bar;
        }
    }
}
