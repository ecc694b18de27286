// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): text label settings.
package com.amap.api.maps.model;

import android.graphics.Typeface;

public final class TextOptions {
    private LatLng position;
    private String text;
    private int fontColor = 0xFF000000, backgroundColor = 0xFFFFFFFF, fontSize = 20, alignX = 4, alignY = 32;
    private float rotate, zIndex;
    private boolean visible = true;
    private Typeface typeface = Typeface.DEFAULT;
    private Object object;

    public TextOptions position(LatLng p) { position = p; return this; }
    public TextOptions text(String t) { text = t; return this; }
    public TextOptions fontColor(int c) { fontColor = c; return this; }
    public TextOptions backgroundColor(int c) { backgroundColor = c; return this; }
    public TextOptions fontSize(int s) { fontSize = s; return this; }
    public TextOptions align(int x, int y) { alignX = x; alignY = y; return this; }
    public TextOptions rotate(float r) { rotate = r; return this; }
    public TextOptions zIndex(float z) { zIndex = z; return this; }
    public TextOptions visible(boolean v) { visible = v; return this; }
    public TextOptions typeface(Typeface t) { typeface = t; return this; }
    public TextOptions setObject(Object o) { object = o; return this; }

    public LatLng getPosition() { return position; }
    public String getText() { return text; }
    public int getFontColor() { return fontColor; }
    public int getBackgroundColor() { return backgroundColor; }
    public int getFontSize() { return fontSize; }
    public int getAlignX() { return alignX; }
    public int getAlignY() { return alignY; }
    public float getRotate() { return rotate; }
    public float getZIndex() { return zIndex; }
    public boolean isVisible() { return visible; }
    public Typeface getTypeface() { return typeface; }
    public Object getObject() { return object; }
}
