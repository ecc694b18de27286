// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): tile provider that loads tiles from URLs.
package com.amap.api.maps.model;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    private final int width, height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override public final Tile getTile(int x, int y, int zoom) {
        URL url = getTileUrl(x, y, zoom);
        if (url == null) return NO_TILE;
        try (InputStream in = url.openStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new Tile(width, height, out.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }

    @Override public int getTileWidth() { return width; }
    @Override public int getTileHeight() { return height; }
}
