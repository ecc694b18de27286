// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): source of tile images.
package com.amap.api.maps.model;

public interface TileProvider {
    Tile NO_TILE = Tile.NO_TILE;
    Tile getTile(int x, int y, int zoom);
    int getTileWidth();
    int getTileHeight();
}
