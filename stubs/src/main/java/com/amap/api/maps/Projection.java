// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): Web Mercator projection for the view's size and the camera (tilt/bearing ignored).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    static final int TILE = 256;
    private final AMap map;

    Projection(AMap map) { this.map = map; }

    /** World coordinates in [0,1). */
    static double worldX(double lng) { return (lng + 180.0) / 360.0; }
    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
    static double lngOf(double x) { return x * 360.0 - 180.0; }
    static double latOf(double y) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))); }
    static double zoomToFit(double dx, double dy, int w, int h) {
        double sx = dx <= 0 ? Double.MAX_VALUE : w / (dx * TILE), sy = dy <= 0 ? Double.MAX_VALUE : h / (dy * TILE);
        double s = Math.min(sx, sy);
        return s == Double.MAX_VALUE ? 20 : Math.log(s) / Math.log(2);
    }

    private double scale() { return TILE * Math.pow(2, map.getCameraPosition().zoom); }

    public Point toScreenLocation(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        double s = scale();
        double dx = worldX(p.longitude) - worldX(c.target.longitude);
        if (dx > 0.5) dx -= 1; else if (dx < -0.5) dx += 1;
        Point o = map.centerPoint();
        return new Point((int) Math.round(o.x + dx * s), (int) Math.round(o.y + (worldY(p.latitude) - worldY(c.target.latitude)) * s));
    }

    public LatLng fromScreenLocation(Point p) {
        CameraPosition c = map.getCameraPosition();
        double s = scale();
        Point o = map.centerPoint();
        double x = worldX(c.target.longitude) + (p.x - o.x) / s;
        double y = worldY(c.target.latitude) + (p.y - o.y) / s;
        return new LatLng(latOf(Math.max(0, Math.min(1, y))), lngOf(x));
    }

    public VisibleRegion getVisibleRegion() {
        int w = map.viewWidth(), h = map.viewHeight();
        LatLng nl = fromScreenLocation(new Point(0, h)), nr = fromScreenLocation(new Point(w, h));
        LatLng fl = fromScreenLocation(new Point(0, 0)), fr = fromScreenLocation(new Point(w, 0));
        LatLngBounds b = w / scale() >= 1
                ? new LatLngBounds(new LatLng(nl.latitude, -180), new LatLng(fr.latitude, 179.999999))
                : new LatLngBounds(nl, fr);
        return new VisibleRegion(nl, nr, fl, fr, b);
    }
}
