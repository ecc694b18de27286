// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): a text label kept as an object on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Text {
    private final AMap map;
    private final TextOptions options;
    private boolean removed;

    public Text(AMap map, TextOptions options) { this.map = map; this.options = options; }

    public LatLng getPosition() { return options.getPosition(); }
    public void setPosition(LatLng p) { options.position(p); }
    public String getText() { return options.getText(); }
    public void setText(String t) { options.text(t); }
    public int getFontColor() { return options.getFontColor(); }
    public void setFontColor(int c) { options.fontColor(c); }
    public int getFontSize() { return options.getFontSize(); }
    public void setFontSize(int s) { options.fontSize(s); }
    public boolean isVisible() { return options.isVisible(); }
    public void setVisible(boolean v) { options.visible(v); }
    public Object getObject() { return options.getObject(); }
    public void setObject(Object o) { options.setObject(o); }
    public boolean isRemoved() { return removed; }
    public void remove() { if (!removed) { removed = true; map.removeOverlay(this); } }
}
