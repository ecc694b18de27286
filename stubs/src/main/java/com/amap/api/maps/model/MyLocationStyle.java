// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): settings of the my-location layer.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0, LOCATION_TYPE_LOCATE = 1, LOCATION_TYPE_FOLLOW = 2,
            LOCATION_TYPE_MAP_ROTATE = 3, LOCATION_TYPE_LOCATION_ROTATE = 4, LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5,
            LOCATION_TYPE_FOLLOW_NO_CENTER = 6, LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 7;

    private BitmapDescriptor icon;
    private int type = LOCATION_TYPE_LOCATION_ROTATE, strokeColor = 0xFF2196F3, radiusFillColor = 0x202196F3;
    private float strokeWidth = 1f, anchorU = 0.5f, anchorV = 0.5f;
    private long interval = 2000;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationIcon(BitmapDescriptor i) { icon = i; return this; }
    public MyLocationStyle myLocationType(int t) { type = t; return this; }
    public MyLocationStyle strokeColor(int c) { strokeColor = c; return this; }
    public MyLocationStyle radiusFillColor(int c) { radiusFillColor = c; return this; }
    public MyLocationStyle strokeWidth(float w) { strokeWidth = w; return this; }
    public MyLocationStyle anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MyLocationStyle interval(long i) { interval = i; return this; }
    public MyLocationStyle showMyLocation(boolean s) { showMyLocation = s; return this; }

    public BitmapDescriptor getMyLocationIcon() { return icon; }
    public int getMyLocationType() { return type; }
    public int getStrokeColor() { return strokeColor; }
    public int getRadiusFillColor() { return radiusFillColor; }
    public float getStrokeWidth() { return strokeWidth; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public long getInterval() { return interval; }
    public boolean isMyLocationShowing() { return showMyLocation; }
}
