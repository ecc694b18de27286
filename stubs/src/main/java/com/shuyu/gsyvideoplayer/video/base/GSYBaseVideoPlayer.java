// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer): a plain FrameLayout player that decodes nothing;
// it keeps the source and a play state, and has a title, back and start button like the real controls. Started
// with cache-while-playing, it fetches the file into video-cache in the app's cache, as the real player's cache proxy does.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

public class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;

    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private View thumbImageView;
    private String url, title;
    private boolean cacheWithPlay;
    private int currentState = CURRENT_STATE_NORMAL;

    public GSYBaseVideoPlayer(Context context) { this(context, null); }
    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTextView = new TextView(context);
        backButton = new ImageView(context);
        startButton = new ImageView(context);
        startButton.setOnClickListener(v -> startPlayLogic());
        addView(titleTextView);
        addView(backButton);
        addView(startButton);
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

    public void startPlayLogic() {
        if (url == null) return;
        // Goes straight to the playing state; the library's player first enters its preparing
        // state and starts decoding, which never happens here.
        currentState = CURRENT_STATE_PLAYING;
        if (cacheWithPlay) new Thread(this::cache, "video-cache").start();
    }

    /** The cached copy: video-cache in the app's cache, named by the MD5 of the address and its extension, as the real player names it. */
    public File getCacheFile() {
        try {
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))));
            return new File(new File(getContext().getCacheDir(), "video-cache"), md5 + url.substring(url.lastIndexOf('.')));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void cache() {
        File file = getCacheFile(), part = new File(file.getPath() + ".download");
        if (file.exists()) return;
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            Log.w("GSYBaseVideoPlayer", "caching " + url + " failed", e);
            return;
        }
        part.renameTo(file);
    }
    public void onVideoPause() { if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE; }
    public void onVideoResume() { if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING; }
    public void release() { currentState = CURRENT_STATE_NORMAL; }

    public int getCurrentState() { return currentState; }
    public String getPlayUrl() { return url; }
    public String getTitle() { return title; }
    public boolean isCacheWithPlay() { return cacheWithPlay; }
    public TextView getTitleTextView() { return titleTextView; }
    public ImageView getBackButton() { return backButton; }
    public View getStartButton() { return startButton; }
    public View getThumbImageView() { return thumbImageView; }
}
