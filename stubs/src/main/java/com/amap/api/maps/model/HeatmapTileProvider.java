// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): heat map tile provider; keeps its points, draws no tiles.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatmapTileProvider implements TileProvider {
    public static final Gradient DEFAULT_GRADIENT = new Gradient(
            new int[]{0xFF0000FF, 0xFF00FF00, 0xFFFF0000}, new float[]{0.2f, 0.5f, 0.9f});
    public static final int DEFAULT_RADIUS = 12;
    public static final double DEFAULT_OPACITY = 0.6;

    private final List<LatLng> data;
    private final Gradient gradient;
    private final int radius;
    private final double transparency;

    private HeatmapTileProvider(Builder b) {
        data = b.data;
        gradient = b.gradient;
        radius = b.radius;
        transparency = b.transparency;
    }

    public List<LatLng> getData() { return data; }
    public Gradient getGradient() { return gradient; }
    public int getRadius() { return radius; }
    public double getTransparency() { return transparency; }

    /**
     * This stub always returns NO_TILE, so no heat map is ever drawn. The SDK provider renders
     * tiles from the stored points, using the gradient, radius and transparency.
     */
    @Override public Tile getTile(int x, int y, int zoom) { return NO_TILE; }
    @Override public int getTileWidth() { return 256; }
    @Override public int getTileHeight() { return 256; }

    public static class Builder {
        private List<LatLng> data = new ArrayList<>();
        private Gradient gradient = DEFAULT_GRADIENT;
        private int radius = DEFAULT_RADIUS;
        private double transparency = DEFAULT_OPACITY;

        public Builder data(Collection<LatLng> d) { data = new ArrayList<>(d); return this; }
        public Builder gradient(Gradient g) { gradient = g; return this; }
        public Builder radius(int r) { radius = r; return this; }
        public Builder transparency(double t) { transparency = t; return this; }

        public HeatmapTileProvider build() {
            if (data.isEmpty()) throw new IllegalArgumentException("No input points.");
            return new HeatmapTileProvider(this);
        }
    }
}
