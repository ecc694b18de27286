// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): one map tile's image bytes.
package com.amap.api.maps.model;

public final class Tile {
    public static final Tile NO_TILE = new Tile(-1, -1, null);
    public final int width, height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public static Tile obtain(int width, int height, byte[] data) { return new Tile(width, height, data); }
}
