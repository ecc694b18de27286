// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): marker animation settings; Marker.startAnimation plays it.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();
        void onAnimationEnd();
    }

    public static final int FILL_MODE_FORWARDS = 0, FILL_MODE_BACKWARDS = 1;
    public static final int RESTART = 1, REVERSE = 2, INFINITE = -1;

    private long duration = 250;
    private Interpolator interpolator = new LinearInterpolator();
    private int repeatCount, repeatMode = RESTART, fillMode = FILL_MODE_FORWARDS;
    private AnimationListener listener;

    public void setDuration(long duration) { this.duration = duration; }
    public long getDuration() { return duration; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
    public Interpolator getInterpolator() { return interpolator; }
    public void setRepeatCount(int repeatCount) { this.repeatCount = repeatCount; }
    public int getRepeatCount() { return repeatCount; }
    public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }
    public int getRepeatMode() { return repeatMode; }
    public void setFillMode(int fillMode) { this.fillMode = fillMode; }
    public int getFillMode() { return fillMode; }
    public void setAnimationListener(AnimationListener listener) { this.listener = listener; }
    public AnimationListener getAnimationListener() { return listener; }

    /** Total running time in ms, or -1 if it repeats forever. */
    public long totalDuration() { return repeatCount < 0 ? -1 : duration * (repeatCount + 1); }

    /** Final alpha this animation leaves the marker with, or NaN if it does not change alpha. */
    public float endAlpha() { return Float.NaN; }
}
