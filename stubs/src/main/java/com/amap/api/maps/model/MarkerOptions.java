// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): marker settings.
package com.amap.api.maps.model;

import java.util.ArrayList;

public final class MarkerOptions {
    private LatLng position;
    private String title, snippet;
    private final ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    private float anchorU = 0.5f, anchorV = 1f, zIndex, rotateAngle, alpha = 1f;
    private boolean draggable, visible = true, flat, infoWindowEnable = true, gps;
    private int period = 20;

    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions title(String t) { title = t; return this; }
    public MarkerOptions snippet(String s) { snippet = s; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { icons.clear(); if (icon != null) icons.add(icon); return this; }
    public MarkerOptions icons(ArrayList<BitmapDescriptor> list) { icons.clear(); if (list != null) icons.addAll(list); return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MarkerOptions zIndex(float z) { zIndex = z; return this; }
    public MarkerOptions rotateAngle(float a) { rotateAngle = a; return this; }
    public MarkerOptions alpha(float a) { alpha = a; return this; }
    public MarkerOptions draggable(boolean d) { draggable = d; return this; }
    public MarkerOptions visible(boolean v) { visible = v; return this; }
    public MarkerOptions setFlat(boolean f) { flat = f; return this; }
    public MarkerOptions infoWindowEnable(boolean e) { infoWindowEnable = e; return this; }
    public MarkerOptions period(int p) { period = p; return this; }
    public MarkerOptions setGps(boolean g) { gps = g; return this; }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public BitmapDescriptor getIcon() { return icons.isEmpty() ? null : icons.get(0); }
    public ArrayList<BitmapDescriptor> getIcons() { return icons; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public float getZIndex() { return zIndex; }
    public float getRotateAngle() { return rotateAngle; }
    public float getAlpha() { return alpha; }
    public boolean isDraggable() { return draggable; }
    public boolean isVisible() { return visible; }
    public boolean isFlat() { return flat; }
    public boolean isInfoWindowEnable() { return infoWindowEnable; }
    public int getPeriod() { return period; }
    public boolean isGps() { return gps; }
}
