// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): a tile overlay kept as an object on the map (tiles are never fetched).
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class TileOverlay {
    private static int nextId;
    private final String id = "TileOverlay" + (nextId++);
    private final AMap map;
    private final TileOverlayOptions options;
    private boolean removed;

    public TileOverlay(AMap map, TileOverlayOptions options) { this.map = map; this.options = options; }

    public String getId() { return id; }
    public TileOverlayOptions getOptions() { return options; }
    public boolean isVisible() { return options.isVisible(); }
    public void setVisible(boolean v) { options.visible(v); }
    public float getZIndex() { return options.getZIndex(); }
    public void setZIndex(float z) { options.zIndex(z); }
    public void clearTileCache() {}
    public boolean isRemoved() { return removed; }
    public void remove() { if (!removed) { removed = true; map.removeOverlay(this); } }
}
