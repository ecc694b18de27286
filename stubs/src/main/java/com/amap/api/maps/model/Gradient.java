// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): heat map colour gradient.
package com.amap.api.maps.model;

public class Gradient {
    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        if (colors == null || startPoints == null || colors.length != startPoints.length || colors.length == 0)
            throw new IllegalArgumentException("colors and startPoints must be non-empty and the same length");
        this.colors = colors;
        this.startPoints = startPoints;
    }

    public int[] getColors() { return colors; }
    public float[] getStartPoints() { return startPoints; }
}
