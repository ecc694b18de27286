// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer): a plain FrameLayout player that plays nothing;
// it keeps the source and a play state, and has a title and back button like the real controls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;

    private final TextView titleTextView;
    private final ImageView backButton;
    private View thumbImageView;
    private String url, title;
    private boolean cacheWithPlay;
    private int currentState = CURRENT_STATE_NORMAL;

    public GSYBaseVideoPlayer(Context context) { this(context, null); }
    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTextView = new TextView(context);
        backButton = new ImageView(context);
        addView(titleTextView);
        addView(backButton);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        titleTextView.setText(title);
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void setThumbImageView(View v) {
        if (thumbImageView != null) removeView(thumbImageView);
        thumbImageView = v;
        if (v != null && v.getParent() == null) addView(v, 0);
    }

    public void startPlayLogic() { if (url != null) currentState = CURRENT_STATE_PLAYING; }
    public void onVideoPause() { if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE; }
    public void onVideoResume() { if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING; }
    public void release() { currentState = CURRENT_STATE_NORMAL; }

    public int getCurrentState() { return currentState; }
    public String getPlayUrl() { return url; }
    public String getTitle() { return title; }
    public boolean isCacheWithPlay() { return cacheWithPlay; }
    public TextView getTitleTextView() { return titleTextView; }
    public ImageView getBackButton() { return backButton; }
    public View getThumbImageView() { return thumbImageView; }
}
