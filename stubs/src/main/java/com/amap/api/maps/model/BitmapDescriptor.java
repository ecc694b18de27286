// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): an icon image, held as a Bitmap.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor implements Cloneable {
    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }

    public Bitmap getBitmap() { return bitmap; }
    public int getWidth() { return bitmap == null ? 0 : bitmap.getWidth(); }
    public int getHeight() { return bitmap == null ? 0 : bitmap.getHeight(); }
    public void recycle() { if (bitmap != null) bitmap.recycle(); bitmap = null; }
    @Override public BitmapDescriptor clone() { return new BitmapDescriptor(bitmap); }
}
