// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): great-circle distance and area.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class AMapUtils {
    private static final double R = 6378137.0;

    /** Haversine distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) return 0f;
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1, dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (float) (2 * R * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** Area in square metres of the rectangle spanned by two corners. */
    public static float calculateArea(LatLng sw, LatLng ne) {
        return calculateLineDistance(sw, new LatLng(sw.latitude, ne.longitude)) * calculateLineDistance(sw, new LatLng(ne.latitude, sw.longitude));
    }

    /** Spherical polygon area in square metres. */
    public static float calculateArea(List<LatLng> ps) {
        if (ps == null || ps.size() < 3) return 0f;
        double s = 0;
        for (int i = 0; i < ps.size(); i++) {
            LatLng a = ps.get(i), b = ps.get((i + 1) % ps.size());
            s += Math.toRadians(b.longitude - a.longitude) * (2 + Math.sin(Math.toRadians(a.latitude)) + Math.sin(Math.toRadians(b.latitude)));
        }
        return (float) Math.abs(s * R * R / 2);
    }
}
