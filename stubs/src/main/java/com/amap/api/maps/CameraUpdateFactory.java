// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): camera updates (position, zoom, scroll, fit bounds).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    private static CameraPosition with(CameraPosition c, LatLng t, float zoom) { return new CameraPosition(t, zoom, c.tilt, c.bearing); }

    public static CameraUpdate newCameraPosition(CameraPosition p) { return new CameraUpdate(m -> p); }
    public static CameraUpdate newLatLng(LatLng t) { return new CameraUpdate(m -> with(m.getCameraPosition(), t, m.getCameraPosition().zoom)); }
    public static CameraUpdate changeLatLng(LatLng t) { return newLatLng(t); }
    public static CameraUpdate newLatLngZoom(LatLng t, float zoom) { return new CameraUpdate(m -> with(m.getCameraPosition(), t, zoom)); }
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(m -> with(m.getCameraPosition(), m.getCameraPosition().target, zoom)); }
    public static CameraUpdate zoomBy(float amount) { return new CameraUpdate(m -> with(m.getCameraPosition(), m.getCameraPosition().target, m.getCameraPosition().zoom + amount)); }
    public static CameraUpdate zoomIn() { return zoomBy(1f); }
    public static CameraUpdate zoomOut() { return zoomBy(-1f); }

    public static CameraUpdate changeBearing(float bearing) {
        return new CameraUpdate(m -> { CameraPosition c = m.getCameraPosition(); return new CameraPosition(c.target, c.zoom, c.tilt, bearing); });
    }

    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate(m -> { CameraPosition c = m.getCameraPosition(); return new CameraPosition(c.target, c.zoom, tilt, c.bearing); });
    }

    /** Moves the view by a number of screen pixels. */
    public static CameraUpdate scrollBy(float x, float y) {
        return new CameraUpdate(m -> {
            Projection p = m.getProjection();
            Point c = p.toScreenLocation(m.getCameraPosition().target);
            // The pixel offset is added along the unrotated east and north world axes. With a
            // bearing set, the view therefore moves in a different direction than in the SDK,
            // which scrolls along the rotated screen's own axes.
            return with(m.getCameraPosition(), p.fromScreenLocation(new Point(Math.round(c.x + x), Math.round(c.y + y))), m.getCameraPosition().zoom);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds b, int padding) { return newLatLngBoundsRect(b, padding, padding, padding, padding); }

    public static CameraUpdate newLatLngBounds(LatLngBounds b, int width, int height, int padding) {
        return new CameraUpdate(m -> fit(m, b, width, height, padding, padding, padding, padding));
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds b, int left, int right, int top, int bottom) {
        return new CameraUpdate(m -> fit(m, b, m.viewWidth(), m.viewHeight(), left, right, top, bottom));
    }

    private static CameraPosition fit(AMap m, LatLngBounds b, int w, int h, int l, int r, int t, int bo) {
        double x1 = Projection.worldX(b.southwest.longitude), x2 = Projection.worldX(b.northeast.longitude);
        if (x2 < x1) x2 += 1;
        double y1 = Projection.worldY(b.northeast.latitude), y2 = Projection.worldY(b.southwest.latitude);
        double zoom = Projection.zoomToFit(x2 - x1, y2 - y1, Math.max(1, w - l - r), Math.max(1, h - t - bo));
        LatLng center = new LatLng(Projection.latOf((y1 + y2) / 2), Projection.lngOf((x1 + x2) / 2));
        return with(m.getCameraPosition(), center, (float) zoom);
    }
}
