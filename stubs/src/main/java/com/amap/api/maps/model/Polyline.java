// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): a polyline kept as an object on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Polyline {
    private final AMap map;
    private final PolylineOptions options;
    private boolean removed;

    public Polyline(AMap map, PolylineOptions options) { this.map = map; this.options = options; }

    public PolylineOptions getOptions() { return options; }
    public List<LatLng> getPoints() { return options.getPoints(); }
    public void setPoints(List<LatLng> ps) { options.setPoints(ps); }
    public int getColor() { return options.getColor(); }
    public void setColor(int c) { options.color(c); }
    public float getWidth() { return options.getWidth(); }
    public void setWidth(float w) { options.width(w); }
    public boolean isDottedLine() { return options.isDottedLine(); }
    public void setDottedLine(boolean d) { options.setDottedLine(d); }
    public boolean isVisible() { return options.isVisible(); }
    public void setVisible(boolean v) { options.visible(v); }
    public float getZIndex() { return options.getZIndex(); }
    public void setZIndex(float z) { options.zIndex(z); }
    public boolean isRemoved() { return removed; }
    public void remove() { if (!removed) { removed = true; map.removeOverlay(this); } }
}
