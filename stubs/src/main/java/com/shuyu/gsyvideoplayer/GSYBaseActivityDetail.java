// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer): base activity of a video detail page;
// initVideoBuilderMode() applies the subclass's options to its player and lifecycle pauses/resumes/releases it.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity {
    private boolean ready;

    public abstract T getGSYVideoPlayer();
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();
    public abstract void clickForFullScreen();
    public abstract boolean getDetailOrientationRotateAuto();

    /**
     * Only builds the options into the player; the library's version also sets up rotation and
     * full-screen handling, which this stub never does.
     */
    public void initVideoBuilderMode() {
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer());
        ready = true;
    }

    @Override protected void onPause() {
        super.onPause();
        if (ready) getGSYVideoPlayer().onVideoPause();
    }

    @Override protected void onResume() {
        super.onResume();
        if (ready) getGSYVideoPlayer().onVideoResume();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (ready) getGSYVideoPlayer().release();
    }
}
