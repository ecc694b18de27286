// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): map UI switches, stored and read back.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true, compass, myLocationButton, scaleControls, zoomInByScreenCenter,
            scroll = true, zoom = true, rotate = true, tilt = true, indoorSwitch, gestureScaleByMapCenter;
    private int zoomPosition = 1, logoPosition;

    UiSettings() {}

    /**
     * In this stub every setter only stores its flag or position and nothing on screen changes. In
     * the SDK these calls show or hide the map's controls and turn gestures on or off.
     */
    public void setZoomControlsEnabled(boolean b) { zoomControls = b; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setCompassEnabled(boolean b) { compass = b; }
    public boolean isCompassEnabled() { return compass; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButton = b; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setScaleControlsEnabled(boolean b) { scaleControls = b; }
    public boolean isScaleControlsEnabled() { return scaleControls; }
    public void setZoomInByScreenCenter(boolean b) { zoomInByScreenCenter = b; }
    public boolean isZoomInByScreenCenter() { return zoomInByScreenCenter; }
    public void setScrollGesturesEnabled(boolean b) { scroll = b; }
    public boolean isScrollGesturesEnabled() { return scroll; }
    public void setZoomGesturesEnabled(boolean b) { zoom = b; }
    public boolean isZoomGesturesEnabled() { return zoom; }
    public void setRotateGesturesEnabled(boolean b) { rotate = b; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setTiltGesturesEnabled(boolean b) { tilt = b; }
    public boolean isTiltGesturesEnabled() { return tilt; }
    public void setIndoorSwitchEnabled(boolean b) { indoorSwitch = b; }
    public boolean isIndoorSwitchEnabled() { return indoorSwitch; }
    public void setGestureScaleByMapCenter(boolean b) { gestureScaleByMapCenter = b; }
    public boolean isGestureScaleByMapCenter() { return gestureScaleByMapCenter; }
    public void setAllGesturesEnabled(boolean b) { scroll = zoom = rotate = tilt = b; }
    public void setZoomPosition(int p) { zoomPosition = p; }
    public int getZoomPosition() { return zoomPosition; }
    public void setLogoPosition(int p) { logoPosition = p; }
    public int getLogoPosition() { return logoPosition; }
}
