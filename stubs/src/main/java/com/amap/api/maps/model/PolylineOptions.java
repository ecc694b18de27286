// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): polyline settings.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color = 0xFF000000;
    private float width = 10f, zIndex;
    private boolean visible = true, dottedLine, geodesic;

    public PolylineOptions add(LatLng... ps) { points.addAll(Arrays.asList(ps)); return this; }
    public PolylineOptions addAll(Iterable<LatLng> ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolylineOptions color(int c) { color = c; return this; }
    public PolylineOptions width(float w) { width = w; return this; }
    public PolylineOptions zIndex(float z) { zIndex = z; return this; }
    public PolylineOptions visible(boolean v) { visible = v; return this; }
    public PolylineOptions setDottedLine(boolean d) { dottedLine = d; return this; }
    public PolylineOptions geodesic(boolean g) { geodesic = g; return this; }
    public void setPoints(List<LatLng> ps) { points.clear(); if (ps != null) points.addAll(ps); }

    public List<LatLng> getPoints() { return points; }
    public int getColor() { return color; }
    public float getWidth() { return width; }
    public float getZIndex() { return zIndex; }
    public boolean isVisible() { return visible; }
    public boolean isDottedLine() { return dottedLine; }
    public boolean isGeodesic() { return geodesic; }
}
