// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): camera target/zoom/tilt/bearing.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) { return new CameraPosition(target, zoom, 0f, 0f); }

    public static Builder builder() { return new Builder(); }
    public static Builder builder(CameraPosition p) { return new Builder().target(p.target).zoom(p.zoom).tilt(p.tilt).bearing(p.bearing); }

    @Override public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition c = (CameraPosition) o;
        return target.equals(c.target) && zoom == c.zoom && tilt == c.tilt && bearing == c.bearing;
    }
    @Override public int hashCode() { return target.hashCode() * 31 + Float.hashCode(zoom); }
    @Override public String toString() { return "target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing; }

    public static final class Builder {
        private LatLng target;
        private float zoom = 10f, tilt, bearing;
        public Builder target(LatLng t) { target = t; return this; }
        public Builder zoom(float z) { zoom = z; return this; }
        public Builder tilt(float t) { tilt = t; return this; }
        public Builder bearing(float b) { bearing = b; return this; }
        public CameraPosition build() { return new CameraPosition(target, zoom, tilt, bearing); }
    }
}
