// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): a marker kept as an object on the map (no drawing).
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

import java.util.ArrayList;

public final class Marker {
    private static int nextId;
    private final String id = "Marker" + (nextId++);
    private final AMap map;
    private MarkerOptions options;
    private Object object;
    private boolean removed, infoWindowShown, clickable = true;
    private Animation animation;
    private View infoWindow;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options == null ? new MarkerOptions() : options;
    }

    public String getId() { return id; }
    public MarkerOptions getOptions() { return options; }
    public void setMarkerOptions(MarkerOptions o) { if (o != null) options = o; }

    public LatLng getPosition() { return options.getPosition(); }
    public void setPosition(LatLng p) { options.position(p); }
    public String getTitle() { return options.getTitle(); }
    public void setTitle(String t) { options.title(t); }
    public String getSnippet() { return options.getSnippet(); }
    public void setSnippet(String s) { options.snippet(s); }
    public void setIcon(BitmapDescriptor icon) { options.icon(icon); }
    public void setIcons(ArrayList<BitmapDescriptor> icons) { options.icons(icons); }
    public ArrayList<BitmapDescriptor> getIcons() { return options.getIcons(); }
    public void setAnchor(float u, float v) { options.anchor(u, v); }
    public float getAnchorU() { return options.getAnchorU(); }
    public float getAnchorV() { return options.getAnchorV(); }
    public void setZIndex(float z) { options.zIndex(z); }
    public float getZIndex() { return options.getZIndex(); }
    public void setRotateAngle(float a) { options.rotateAngle(a); }
    public float getRotateAngle() { return options.getRotateAngle(); }
    public void setAlpha(float a) { options.alpha(a); }
    public float getAlpha() { return options.getAlpha(); }
    public void setVisible(boolean v) { options.visible(v); if (!v) infoWindowShown = false; }
    public boolean isVisible() { return options.isVisible(); }
    public void setDraggable(boolean d) { options.draggable(d); }
    public boolean isDraggable() { return options.isDraggable(); }
    public void setFlat(boolean f) { options.setFlat(f); }
    public boolean isFlat() { return options.isFlat(); }
    public void setInfoWindowEnable(boolean e) { options.infoWindowEnable(e); }
    public boolean isInfoWindowEnable() { return options.isInfoWindowEnable(); }
    public void setClickable(boolean c) { clickable = c; }
    public boolean isClickable() { return clickable; }
    public void setObject(Object o) { object = o; }
    public Object getObject() { return object; }
    public void setToTop() { options.zIndex(Float.MAX_VALUE); }

    /** Asks the map's InfoWindowAdapter for the window view (the view is kept, not drawn). */
    public void showInfoWindow() {
        if (removed || !isVisible() || !isInfoWindowEnable()) return;
        AMap.InfoWindowAdapter adapter = map == null ? null : map.getInfoWindowAdapter();
        if (adapter != null) {
            infoWindow = adapter.getInfoWindow(this);
            if (infoWindow == null) infoWindow = adapter.getInfoContents(this);
        }
        infoWindowShown = true;
        if (map != null) map.infoWindowShown(this);
    }

    public void hideInfoWindow() { infoWindowShown = false; infoWindow = null; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public View getInfoWindowView() { return infoWindow; }

    public void setAnimation(Animation a) { animation = a; }
    public void setAnimationListener(Animation.AnimationListener l) { if (animation != null) animation.setAnimationListener(l); }

    /** Plays the animation on the main looper: start now, end (final alpha applied) after its duration. */
    public boolean startAnimation() {
        final Animation a = animation;
        if (a == null || removed) return false;
        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> {
            if (a.getAnimationListener() != null) a.getAnimationListener().onAnimationStart();
        });
        long total = a.totalDuration();
        if (total >= 0) h.postDelayed(() -> {
            // Only the final alpha is applied, once, after the whole duration. No frames in
            // between and no position, scale or rotation change are played here, whereas the SDK
            // shows the animation on the marker as it runs.
            if (!Float.isNaN(a.endAlpha())) options.alpha(a.endAlpha());
            if (a.getAnimationListener() != null) a.getAnimationListener().onAnimationEnd();
        }, total);
        return true;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        infoWindowShown = false;
        if (map != null) map.removeOverlay(this);
    }

    public void destroy() { remove(); }
    public boolean isRemoved() { return removed; }
}
