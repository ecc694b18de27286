// Stand-in for Umeng share (com.umeng.umsdk:share-core): an image to share (bitmap or file).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Bitmap bitmap;
    private final File file;

    public UMImage(Context context, Bitmap bitmap) { this.bitmap = bitmap; this.file = null; }
    public UMImage(Context context, File file) { this.bitmap = null; this.file = file; }

    public Bitmap getBitmap() { return bitmap; }
    public File getFile() { return file; }
}
