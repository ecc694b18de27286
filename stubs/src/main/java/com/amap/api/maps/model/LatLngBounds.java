// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): lat/lng rectangle with builder.
package com.amap.api.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() { return new Builder(); }

    private boolean lngIn(double lng) {
        return southwest.longitude <= northeast.longitude
                ? southwest.longitude <= lng && lng <= northeast.longitude
                : southwest.longitude <= lng || lng <= northeast.longitude;
    }

    public boolean contains(LatLng p) {
        return p != null && southwest.latitude <= p.latitude && p.latitude <= northeast.latitude && lngIn(p.longitude);
    }

    public boolean contains(LatLngBounds b) { return b != null && contains(b.southwest) && contains(b.northeast); }

    public boolean intersects(LatLngBounds b) {
        return b != null && !(b.northeast.latitude < southwest.latitude || b.southwest.latitude > northeast.latitude
                || b.northeast.longitude < southwest.longitude || b.southwest.longitude > northeast.longitude);
    }

    public LatLngBounds including(LatLng p) {
        return new Builder().include(southwest).include(northeast).include(p).build();
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }

    @Override public boolean equals(Object o) {
        return o instanceof LatLngBounds && southwest.equals(((LatLngBounds) o).southwest) && northeast.equals(((LatLngBounds) o).northeast);
    }
    @Override public int hashCode() { return southwest.hashCode() * 31 + northeast.hashCode(); }
    @Override public String toString() { return "southwest=" + southwest + ", northeast=" + northeast; }

    public static final class Builder {
        private double s = Double.POSITIVE_INFINITY, n = Double.NEGATIVE_INFINITY;
        private double w = Double.POSITIVE_INFINITY, e = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng p) {
            if (p == null) return this;
            s = Math.min(s, p.latitude); n = Math.max(n, p.latitude);
            w = Math.min(w, p.longitude); e = Math.max(e, p.longitude);
            return this;
        }

        public LatLngBounds build() {
            if (s > n) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(s, w), new LatLng(n, e));
        }
    }
}
