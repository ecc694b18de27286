// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): tile overlay settings.
package com.amap.api.maps.model;

public final class TileOverlayOptions {
    private TileProvider tileProvider;
    private float zIndex;
    private boolean visible = true, diskCacheEnabled = true, memoryCacheEnabled = true;
    private String diskCacheDir;
    private int diskCacheSize, memCacheSize;

    public TileOverlayOptions tileProvider(TileProvider p) { tileProvider = p; return this; }
    public TileOverlayOptions zIndex(float z) { zIndex = z; return this; }
    public TileOverlayOptions visible(boolean v) { visible = v; return this; }
    public TileOverlayOptions diskCacheEnabled(boolean e) { diskCacheEnabled = e; return this; }
    public TileOverlayOptions memoryCacheEnabled(boolean e) { memoryCacheEnabled = e; return this; }
    public TileOverlayOptions diskCacheDir(String d) { diskCacheDir = d; return this; }
    public TileOverlayOptions diskCacheSize(int s) { diskCacheSize = s; return this; }
    public TileOverlayOptions memCacheSize(int s) { memCacheSize = s; return this; }

    public TileProvider getTileProvider() { return tileProvider; }
    public float getZIndex() { return zIndex; }
    public boolean isVisible() { return visible; }
    public boolean getDiskCacheEnabled() { return diskCacheEnabled; }
    public boolean getMemoryCacheEnabled() { return memoryCacheEnabled; }
    public String getDiskCacheDir() { return diskCacheDir; }
    public int getDiskCacheSize() { return diskCacheSize; }
    public int getMemCacheSize() { return memCacheSize; }
}
