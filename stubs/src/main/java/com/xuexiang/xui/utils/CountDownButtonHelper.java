// Stand-in for XUI (com.github.xuexiangjys:XUI): disables a button for a countdown, then re-enables it.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownButtonHelper {
    public interface OnCountDownListener {
        void onCountDown(int time);

        void onFinished();
    }

    private final TextView mButton;
    private final int mCountDownTime;
    private CountDownTimer mTimer;
    private OnCountDownListener mListener;

    /** countDownTime is in seconds. */
    public CountDownButtonHelper(TextView button, int countDownTime) {
        mButton = button;
        mCountDownTime = countDownTime;
    }

    public CountDownButtonHelper setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        cancelTimer();
        mButton.setEnabled(false);
        mTimer = new CountDownTimer(mCountDownTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int left = (int) ((millisUntilFinished + 999) / 1000);
                if (mListener != null) {
                    mListener.onCountDown(left);
                } else {
                    mButton.setText(left + "s");
                }
            }

            @Override
            public void onFinish() {
                mButton.setEnabled(true);
                if (mListener != null) mListener.onFinished();
            }
        };
        mTimer.start();
    }

    /** Stops the countdown and re-enables the button. */
    public void cancel() {
        cancelTimer();
        mButton.setEnabled(true);
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
