// Stand-in for TiffBitmapFactory (io.github.beyka:Android-TiffBitmapFactory): decodes the first image of an
// uncompressed baseline TIFF (strips, chunky; 8/16/32-bit unsigned, signed or float samples; gray, RGB(A) or
// palette). 8-bit samples map directly; wider or float samples are stretched min..max to 0..255, and the
// GDAL no-data value (tag 42113) becomes transparent. Returns null for anything it can't read.
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

public class TiffBitmapFactory {
    public static Bitmap decodeFile(File file) { return file == null ? null : decodePath(file.getPath()); }

    public static Bitmap decodePath(String path) {
        try {
            return decode(ByteBuffer.wrap(Files.readAllBytes(new File(path).toPath())));
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    private static long[] tag(ByteBuffer b, int entry) {
        int type = b.getShort(entry + 2) & 0xFFFF;
        int count = b.getInt(entry + 4);
        int size = type == 3 || type == 8 ? 2 : type == 4 || type == 9 || type == 11 ? 4 : type == 12 ? 8 : 1;
        int at = size * count <= 4 ? entry + 8 : b.getInt(entry + 8);
        long[] v = new long[count];
        for (int i = 0; i < count; i++) {
            int p = at + i * size;
            v[i] = size == 1 ? b.get(p) & 0xFF : size == 2 ? b.getShort(p) & 0xFFFF : b.getInt(p) & 0xFFFFFFFFL;
        }
        return v;
    }

    private static Bitmap decode(ByteBuffer b) {
        b.order(b.get(0) == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        if (b.getShort(2) != 42) return null;
        int ifd = b.getInt(4), n = b.getShort(ifd) & 0xFFFF;
        int w = 0, h = 0, bits = 8, spp = 1, photometric = 1, compression = 1, format = 1, planar = 1;
        long rowsPerStrip = Long.MAX_VALUE;
        long[] offsets = null, colorMap = null;
        String noData = null;
        for (int i = 0; i < n; i++) {
            int e = ifd + 2 + i * 12, id = b.getShort(e) & 0xFFFF;
            if (id == 42113) {
                int count = b.getInt(e + 4), at = count <= 4 ? e + 8 : b.getInt(e + 8);
                byte[] s = new byte[count];
                for (int k = 0; k < count; k++) s[k] = b.get(at + k);
                noData = new String(s).replace("\0", "").trim();
                continue;
            }
            long[] v = tag(b, e);
            switch (id) {
                case 256: w = (int) v[0]; break;
                case 257: h = (int) v[0]; break;
                case 258: bits = (int) v[0]; break;
                case 259: compression = (int) v[0]; break;
                case 262: photometric = (int) v[0]; break;
                case 273: offsets = v; break;
                case 277: spp = (int) v[0]; break;
                case 278: rowsPerStrip = v[0]; break;
                case 284: planar = (int) v[0]; break;
                case 320: colorMap = v; break;
                case 339: format = (int) v[0]; break;
            }
        }
        // Compressed images, those with tag 259 other than 1, give null here, whereas the library
        // reads them through libtiff.
        if (w <= 0 || h <= 0 || offsets == null || compression != 1 || (spp > 1 && planar != 1)
                || (bits != 8 && bits != 16 && bits != 32) || (format == 3 && bits != 32)) return null;
        int bytes = bits / 8, rows = (int) Math.min(rowsPerStrip, h), total = w * h * spp;
        double[] s = new double[total];
        for (int i = 0; i < total; i++) {
            int row = i / (w * spp), strip = row / rows;
            int p = (int) offsets[strip] + ((row % rows) * w * spp + i % (w * spp)) * bytes;
            s[i] = bytes == 1 ? (format == 2 ? b.get(p) : b.get(p) & 0xFF)
                    : bytes == 2 ? (format == 2 ? b.getShort(p) : b.getShort(p) & 0xFFFF)
                    : format == 3 ? b.getFloat(p) : format == 2 ? b.getInt(p) : b.getInt(p) & 0xFFFFFFFFL;
        }
        double nd = Double.NaN;
        try { if (noData != null) nd = Double.parseDouble(noData); } catch (NumberFormatException ignored) {}
        boolean stretch = bits != 8 && photometric != 3;
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        if (stretch) for (double v : s) if (!Double.isNaN(v) && v != nd) { min = Math.min(min, v); max = Math.max(max, v); }
        double range = max > min ? max - min : 1;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int[] c = new int[4];
            boolean empty = false;
            for (int k = 0; k < Math.min(spp, 4); k++) {
                double v = s[i * spp + k];
                if (Double.isNaN(v) || v == nd) empty = true;
                c[k] = stretch ? (int) Math.round((v - min) / range * 255) : (int) v & 0xFF;
            }
            int a = spp == 2 ? c[1] : spp >= 4 ? c[3] : 255, r, g, bl;
            if (photometric == 3 && colorMap != null) {
                int idx = (int) s[i * spp], m = colorMap.length / 3;
                r = (int) (colorMap[idx] >> 8); g = (int) (colorMap[m + idx] >> 8); bl = (int) (colorMap[2 * m + idx] >> 8);
            } else if (spp >= 3) {
                r = c[0]; g = c[1]; bl = c[2];
            } else {
                r = g = bl = photometric == 0 ? 255 - c[0] : c[0];
            }
            px[i] = empty ? 0 : (a << 24) | (r << 16) | (g << 8) | bl;
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }
}
