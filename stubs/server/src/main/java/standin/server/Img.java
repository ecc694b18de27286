// Stand-in backend images: QR codes (byte mode, level L, versions 1-5) for share links, and the
// pictures the data files name under /files/ (charts, photos, scans), drawn from the file name.
package standin.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class Img {
    private static final int[] DATA_CW = {0, 19, 34, 55, 80, 108}, EC_CW = {0, 7, 10, 15, 20, 26};

    static String qrPngBase64(String text) {
        boolean[][] m = qr(text.getBytes(StandardCharsets.UTF_8));
        int scale = 8, n = m.length, size = (n + 8) * scale;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++) {
                int my = y / scale - 4, mx = x / scale - 4;
                boolean dark = my >= 0 && mx >= 0 && my < n && mx < n && m[my][mx];
                img.setRGB(x, y, dark ? 0 : 0xFFFFFF);
            }
        return Base64.getEncoder().encodeToString(encode(img, "png"));
    }

    /** The module matrix [row][column] of the smallest version that holds the bytes. */
    static boolean[][] qr(byte[] data) {
        int v = 1;
        while (v <= 5 && 12 + data.length * 8 > DATA_CW[v] * 8) v++;
        if (v > 5) throw new IllegalArgumentException("text too long for the QR stand-in");
        byte[] cw = new byte[DATA_CW[v]];
        int[] bit = {0};
        put(cw, bit, 0b0100, 4);
        put(cw, bit, data.length, 8);
        for (byte b : data) put(cw, bit, b & 0xFF, 8);
        put(cw, bit, 0, Math.min(4, cw.length * 8 - bit[0]));
        bit[0] = (bit[0] + 7) / 8 * 8;
        for (int i = bit[0] / 8, p = 0; i < cw.length; i++, p++) cw[i] = (byte) (p % 2 == 0 ? 0xEC : 0x11);
        byte[] ec = rsRemainder(cw, EC_CW[v]), all = new byte[cw.length + ec.length];
        System.arraycopy(cw, 0, all, 0, cw.length);
        System.arraycopy(ec, 0, all, cw.length, ec.length);

        int n = 17 + 4 * v;
        boolean[][] mod = new boolean[n][n], fn = new boolean[n][n];
        for (int i = 0; i < n; i++) { set(mod, fn, 6, i, i % 2 == 0); set(mod, fn, i, 6, i % 2 == 0); }
        for (int[] c : new int[][] {{3, 3}, {n - 4, 3}, {3, n - 4}})
            for (int dy = -4; dy <= 4; dy++)
                for (int dx = -4; dx <= 4; dx++) {
                    int x = c[0] + dx, y = c[1] + dy, dist = Math.max(Math.abs(dx), Math.abs(dy));
                    if (x >= 0 && y >= 0 && x < n && y < n) set(mod, fn, x, y, dist != 2 && dist != 4);
                }
        if (v > 1)
            for (int dy = -2; dy <= 2; dy++)
                for (int dx = -2; dx <= 2; dx++) set(mod, fn, n - 7 + dx, n - 7 + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        // Format: level L (01), mask 0, BCH(15,5) protected.
        int f = 1 << 3, rem = f;
        // Mask 0 is used for every symbol. The QR standard has an encoder score all eight masks by
        // penalty and keep the lowest, so these symbols still decode, but their module pattern can
        // differ from another encoder's.
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = (f << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(mod, fn, 8, i, bit(bits, i));
        set(mod, fn, 8, 7, bit(bits, 6));
        set(mod, fn, 8, 8, bit(bits, 7));
        set(mod, fn, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(mod, fn, 14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(mod, fn, n - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(mod, fn, 8, n - 15 + i, bit(bits, i));
        set(mod, fn, 8, n - 8, true);

        int i = 0;
        for (int right = n - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < n; vert++)
                for (int j = 0; j < 2; j++) {
                    int x = right - j, y = ((right + 1) & 2) == 0 ? n - 1 - vert : vert;
                    if (fn[y][x]) continue;
                    if (i < all.length * 8) { mod[y][x] = bit(all[i >>> 3], 7 - (i & 7)); i++; }
                    if ((x + y) % 2 == 0) mod[y][x] = !mod[y][x];
                }
        }
        return mod;
    }

    private static void set(boolean[][] mod, boolean[][] fn, int x, int y, boolean dark) { mod[y][x] = dark; fn[y][x] = true; }
    private static boolean bit(int x, int i) { return ((x >>> i) & 1) != 0; }

    private static void put(byte[] buf, int[] pos, int val, int len) {
        for (int i = len - 1; i >= 0; i--, pos[0]++) if (((val >>> i) & 1) != 0) buf[pos[0] >>> 3] |= (byte) (0x80 >>> (pos[0] & 7));
    }

    private static byte[] rsRemainder(byte[] data, int degree) {
        byte[] div = new byte[degree];
        div[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                div[j] = (byte) mul(div[j] & 0xFF, root);
                if (j + 1 < degree) div[j] ^= div[j + 1];
            }
            root = mul(root, 2);
        }
        byte[] res = new byte[degree];
        for (byte b : data) {
            int factor = (b ^ res[0]) & 0xFF;
            System.arraycopy(res, 1, res, 0, degree - 1);
            res[degree - 1] = 0;
            for (int i = 0; i < degree; i++) res[i] ^= (byte) mul(div[i] & 0xFF, factor);
        }
        return res;
    }

    private static int mul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) { z = (z << 1) ^ ((z >>> 7) * 0x11D); z ^= ((y >>> i) & 1) * x; }
        return z;
    }

    /** A picture for a file name: its hue and pattern follow the name; the format follows the extension. */
    static byte[] picture(String name) {
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color c = Color.getHSBColor((h & 0xFF) / 255f, 0.45f, 0.9f);
        g.setColor(c.brighter());
        g.fillRect(0, 0, 320, 240);
        g.setColor(c.darker());
        g.setStroke(new BasicStroke(3));
        if (name.contains("rose")) {
            for (int k = 0; k < 16; k++) {
                int r = 30 + Math.abs((h >> k) % 70);
                g.fillArc(160 - r, 120 - r, 2 * r, 2 * r, k * 360 / 16, 360 / 16 - 2);
            }
        } else {
            int prev = 120;
            for (int x = 0; x <= 320; x += 20) {
                int y = 120 + (int) (60 * Math.sin((x + (h & 63)) / 40.0));
                g.drawLine(x - 20, prev, x, y);
                prev = y;
            }
        }
        g.dispose();
        String n = name.toLowerCase();
        return encode(img, n.endsWith(".gif") ? "gif" : n.endsWith(".tif") || n.endsWith(".tiff") ? "tiff" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "jpeg" : "png");
    }

    private static byte[] encode(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!javax.imageio.ImageIO.write(img, format, out)) throw new IOException("no writer for " + format);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Img() {}
}
