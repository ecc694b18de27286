// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): a polygon kept as an object on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Polygon {
    private final AMap map;
    private final PolygonOptions options;
    private boolean removed;

    public Polygon(AMap map, PolygonOptions options) { this.map = map; this.options = options; }

    public List<LatLng> getPoints() { return options.getPoints(); }
    /**
     * Setters only change the held options and nothing is redrawn, unlike the SDK, where the
     * polygon updates on the map.
     */
    public void setPoints(List<LatLng> ps) { options.setPoints(ps); }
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

    /** Ray-casting point-in-polygon test on lat/lng. */
    public boolean contains(LatLng p) {
        List<LatLng> pts = options.getPoints();
        boolean in = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            LatLng a = pts.get(i), b = pts.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude)
                in = !in;
        }
        return in;
    }

    public boolean isRemoved() { return removed; }
    public void remove() { if (!removed) { removed = true; map.removeOverlay(this); } }
}
