// Stand-in backend wind field: 10 m u/v winds anywhere (planetary wind belts with travelling waves,
// blended near the sea grid records into the weather model), served as the NCEP GRIB2 filter would
// serve them (edition 2, lat/lon grid 3.0, analysis 4.0, simple packing 5.0).
package standin.server;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Raw;

final class Grib {
    static void routes(StandInServer s) {
        // Only dir and the four bounds are read: whatever variables and levels the request
        // selects, this stub answers with two messages, 10 m u then v. The real NCEP filter
        // returns just the fields the request names.
        s.on("GET", "/cgi-bin/filter_fnl.pl", false, q -> {
            Matcher m = Pattern.compile("gdas\\.(\\d{8})/(\\d{2})").matcher(q.need("dir"));
            if (!m.find()) throw new Fail(400, "bad dir");
            LocalDateTime t = LocalDateTime.parse(m.group(1) + m.group(2), DateTimeFormatter.ofPattern("yyyyMMddHH"));
            int top = q.num("toplat", 90), bottom = q.num("bottomlat", -90), left = q.num("leftlon", 0), right = Math.min(q.num("rightlon", 360), left + 359);
            List<JsonObject> grid = s.state.rows("grid");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int pn = 2; pn <= 3; pn++) {
                double[] v = new double[(top - bottom + 1) * (right - left + 1)];
                int k = 0;
                // Each value comes from the synthetic field in wind rather than from a GDAS
                // analysis, which is what the real filter serves.
                for (int la = top; la >= bottom; la--) for (int lo = left; lo <= right; lo++) v[k++] = wind(grid, t, la, lo)[pn - 2];
                out.writeBytes(message(t, pn, top, bottom, left, right, v));
            }
            return new Raw(200, "application/octet-stream", out.toByteArray());
        });
    }

    /** u and v (m/s) at a point: trade winds, westerlies and polar easterlies, blended into the model near the grid records. */
    static double[] wind(List<JsonObject> grid, LocalDateTime t, double lat, double lng) {
        double h = t.toLocalDate().toEpochDay() * 24 + t.getHour(), a = Math.abs(lat);
        double u = (a < 30 ? -6 * Math.sin(Math.PI * a / 30) : a < 60 ? 8 * Math.sin(Math.PI * (a - 30) / 30) : -3 * Math.sin(Math.PI * (a - 60) / 30))
                + 3 * Math.sin(Math.toRadians(lng * 4) - h / 20);
        double v = 4 * Math.cos(Math.toRadians(lng * 4) - h / 20) * Math.cos(Math.toRadians(lat)) * (lat >= 0 ? 1 : -1);
        double w = 1, su = u, sv = v;
        for (JsonObject g : grid) {
            double k = Math.exp(-Math.pow(J.km(lat, lng, J.d(g, "lat"), J.d(g, "lng")) / 400, 2)) * 20;
            if (k < 1e-6) continue;
            Met m = new Met(g, t);
            double rad = Math.toRadians(m.wdir);
            su += k * -m.wspd * Math.sin(rad);
            sv += k * -m.wspd * Math.cos(rad);
            w += k;
        }
        return new double[] {su / w, sv / w};
    }

    private static byte[] message(LocalDateTime t, int param, int top, int bottom, int left, int right, double[] vals) {
        int n = vals.length, min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        int[] x = new int[n];
        for (int i = 0; i < n; i++) { x[i] = (int) Math.round(vals[i] * 100); min = Math.min(min, x[i]); max = Math.max(max, x[i]); }
        int bits = Math.max(1, 32 - Integer.numberOfLeadingZeros(max - min));
        byte[] packed = new byte[(n * bits + 7) / 8];
        for (int i = 0, pos = 0; i < n; i++)
            for (int b = bits - 1; b >= 0; b--, pos++) if ((((x[i] - min) >>> b) & 1) != 0) packed[pos >>> 3] |= (byte) (0x80 >>> (pos & 7));
        Buf s = new Buf();
        s.u(21, 4).u(1, 1).u(7, 2).u(0, 2).u(2, 1).u(1, 1).u(0, 1).u(t.getYear(), 2).u(t.getMonthValue(), 1).u(t.getDayOfMonth(), 1).u(t.getHour(), 1).u(0, 1).u(0, 1).u(0, 1).u(1, 1);
        s.u(72, 4).u(3, 1).u(0, 1).u(n, 4).u(0, 1).u(0, 1).u(0, 2).u(6, 1).u(0, 1).u(0, 4).u(0, 1).u(0, 4).u(0, 1).u(0, 4)
                .u(right - left + 1, 4).u(top - bottom + 1, 4).u(0, 4).u(0, 4).sgn(top * 1_000_000L).sgn(left * 1_000_000L).u(48, 1)
                .sgn(bottom * 1_000_000L).sgn(right * 1_000_000L).u(1_000_000, 4).u(1_000_000, 4).u(0, 1);
        s.u(34, 4).u(4, 1).u(0, 2).u(0, 2).u(2, 1).u(param, 1).u(2, 1).u(0, 1).u(81, 1).u(0, 2).u(0, 1).u(1, 1).u(0, 4).u(103, 1).u(0, 1).u(10, 4).u(255, 1).u(0, 1).u(0, 4);
        s.u(21, 4).u(5, 1).u(n, 4).u(0, 2).u(Float.floatToIntBits(min), 4).u(0, 2).u(2, 2).u(bits, 1).u(0, 1);
        s.u(6, 4).u(6, 1).u(255, 1);
        s.u(5 + packed.length, 4).u(7, 1).writeBytes(packed);
        s.writeBytes("7777".getBytes());
        Buf m = new Buf();
        m.writeBytes("GRIB".getBytes());
        m.u(0, 2).u(0, 1).u(2, 1).u(16 + s.size(), 8).writeBytes(s.toByteArray());
        return m.toByteArray();
    }

    /** Big-endian unsigned and sign-magnitude fields. */
    private static final class Buf extends ByteArrayOutputStream {
        Buf u(long v, int bytes) { for (int i = bytes - 1; i >= 0; i--) write((int) (v >>> (8 * i)) & 0xFF); return this; }
        Buf sgn(long v) { return u(v < 0 ? 0x80000000L | -v : v, 4); }
    }

    private Grib() {}
}
