// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): a ground image overlay kept as an object on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class GroundOverlay {
    private final AMap map;
    private final GroundOverlayOptions options;
    private boolean removed;

    public GroundOverlay(AMap map, GroundOverlayOptions options) { this.map = map; this.options = options; }

    public LatLngBounds getBounds() { return options.getBounds(); }
    /**
     * Only the held options change and nothing is redrawn, unlike the SDK overlay.
     */
    public void setPositionFromBounds(LatLngBounds b) { options.positionFromBounds(b); }
    public void setImage(BitmapDescriptor i) { options.image(i); }
    public float getTransparency() { return options.getTransparency(); }
    public void setTransparency(float t) { options.transparency(t); }
    public boolean isVisible() { return options.isVisible(); }
    public void setVisible(boolean v) { options.visible(v); }
    public float getZIndex() { return options.getZIndex(); }
    public void setZIndex(float z) { options.zIndex(z); }
    public boolean isRemoved() { return removed; }
    public void remove() { if (!removed) { removed = true; map.removeOverlay(this); } }
}
