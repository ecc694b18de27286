// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): several marker animations played together.
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final boolean shareInterpolator;
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) { this.shareInterpolator = shareInterpolator; }

    public void addAnimation(Animation a) {
        if (a == null) return;
        animations.add(a);
        if (a.getDuration() > getDuration()) setDuration(a.getDuration());
    }

    public void cleanAnimation() { animations.clear(); }

    public List<Animation> getAnimations() { return animations; }

    @Override public long totalDuration() {
        long max = 0;
        for (Animation a : animations) {
            long d = a.totalDuration();
            if (d < 0) return -1;
            max = Math.max(max, d);
        }
        return Math.max(max, super.totalDuration());
    }

    @Override public float endAlpha() {
        float alpha = Float.NaN;
        for (Animation a : animations) if (!Float.isNaN(a.endAlpha())) alpha = a.endAlpha();
        return alpha;
    }
}
