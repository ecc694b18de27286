// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): a circle kept as an object on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;

public final class Circle {
    private final AMap map;
    private final CircleOptions options;
    private boolean removed;

    public Circle(AMap map, CircleOptions options) { this.map = map; this.options = options; }

    public LatLng getCenter() { return options.getCenter(); }
    /**
     * Setters only change the held options and nothing is redrawn, unlike the SDK, where the
     * change shows on the map.
     */
    public void setCenter(LatLng c) { options.center(c); }
    public double getRadius() { return options.getRadius(); }
    public void setRadius(double r) { options.radius(r); }
    public int getFillColor() { return options.getFillColor(); }
    public void setFillColor(int c) { options.fillColor(c); }
    public int getStrokeColor() { return options.getStrokeColor(); }
    public void setStrokeColor(int c) { options.strokeColor(c); }
    public float getStrokeWidth() { return options.getStrokeWidth(); }
    public void setStrokeWidth(float w) { options.strokeWidth(w); }
    public boolean isVisible() { return options.isVisible(); }
    public void setVisible(boolean v) { options.visible(v); }
    public float getZIndex() { return options.getZIndex(); }
    public void setZIndex(float z) { options.zIndex(z); }
    public boolean contains(LatLng p) { return AMapUtils.calculateLineDistance(options.getCenter(), p) <= options.getRadius(); }
    public boolean isRemoved() { return removed; }
    public void remove() { if (!removed) { removed = true; map.removeOverlay(this); } }
}
