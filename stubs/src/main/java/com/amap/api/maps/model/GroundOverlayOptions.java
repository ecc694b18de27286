// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): ground image overlay settings.
package com.amap.api.maps.model;

public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private LatLng location;
    private float width, height, anchorU = 0.5f, anchorV = 0.5f, transparency, zIndex, bearing;
    private boolean visible = true;

    public GroundOverlayOptions image(BitmapDescriptor i) { image = i; return this; }
    public GroundOverlayOptions positionFromBounds(LatLngBounds b) { bounds = b; location = b.getCenter(); return this; }
    public GroundOverlayOptions position(LatLng l, float w) { location = l; width = w; return this; }
    public GroundOverlayOptions position(LatLng l, float w, float h) { location = l; width = w; height = h; return this; }
    public GroundOverlayOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public GroundOverlayOptions transparency(float t) { transparency = t; return this; }
    public GroundOverlayOptions zIndex(float z) { zIndex = z; return this; }
    public GroundOverlayOptions bearing(float b) { bearing = b; return this; }
    public GroundOverlayOptions visible(boolean v) { visible = v; return this; }

    public BitmapDescriptor getImage() { return image; }
    public LatLngBounds getBounds() { return bounds; }
    public LatLng getLocation() { return location; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public float getTransparency() { return transparency; }
    public float getZIndex() { return zIndex; }
    public float getBearing() { return bearing; }
    public boolean isVisible() { return visible; }
}
