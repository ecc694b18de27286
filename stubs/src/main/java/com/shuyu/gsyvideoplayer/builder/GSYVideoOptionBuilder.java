// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer): player options, applied by build().
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private View thumbImageView;
    private String url, title;
    private boolean cacheWithPlay, touchWidget = true, rotateViewAuto = true, lockLand, showFullAnimation = true, needLockFull;
    private float seekRatio = 1f;

    public GSYVideoOptionBuilder setThumbImageView(View v) { thumbImageView = v; return this; }
    public GSYVideoOptionBuilder setUrl(String u) { url = u; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean b) { cacheWithPlay = b; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String t) { title = t; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean b) { touchWidget = b; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean b) { rotateViewAuto = b; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean b) { lockLand = b; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean b) { showFullAnimation = b; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean b) { needLockFull = b; return this; }
    public GSYVideoOptionBuilder setSeekRatio(float r) { seekRatio = r; return this; }

    /**
     * Only the thumbnail, URL, cache flag and title reach the player; the library's build also
     * applies the touch, rotation, lock, animation and seek-ratio settings.
     */
    public void build(GSYBaseVideoPlayer player) {
        if (thumbImageView != null) player.setThumbImageView(thumbImageView);
        player.setUp(url, cacheWithPlay, title);
    }
}
