// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): fade animation for markers.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    public final float fromAlpha, toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override public float endAlpha() { return getFillMode() == FILL_MODE_BACKWARDS ? fromAlpha : toAlpha; }
}
