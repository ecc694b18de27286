// Stand-in backend map server (GeoServer WMS, workspace default_ws): GetMap answers a PNG of the asked size, plain,
// coloured from the layer's value at the box's centre (water depth from the grid; the energy statistics from the
// climatology the energy charts use), transparent where the layer has no value there.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import standin.server.StandInServer.Raw;
import standin.server.StandInServer.Req;

final class Wms {
    private static final double R = 6378137;
    private static final int MAX_SIZE = 4096;

    /** A layer asked for: its value at a grid record (NaN: none) and the area (south, north, west, east) it covers. */
    private record Layer(JsonObject spec, ToDoubleFunction<JsonObject> value, double[] area) {}

    static void routes(StandInServer s) {
        State st = s.state;
        JsonObject conf = st.single("wms").getAsJsonObject();
        String ws = J.s(conf, "workspace");
        s.on("GET", "/geoserver/" + ws + "/wms", false, q -> {
            if (!"GetMap".equalsIgnoreCase(param(q, "request")))
                return error(400, "OperationNotSupported", "This stand-in answers request=GetMap only");
            List<Layer> layers = new ArrayList<>();
            for (String name : param(q, "layers").split(",")) {
                Layer l = layer(conf, name.trim().startsWith(ws + ":") ? name.trim().substring(ws.length() + 1) : name.trim());
                if (l == null) return error(404, "LayerNotDefined", "Could not find layer " + name.trim());
                layers.add(l);
            }
            if (layers.isEmpty()) return error(400, "MissingParameterValue", "layers");
            String format = param(q, "format");
            if (!format.isEmpty() && !format.toLowerCase().startsWith("image/png")) return error(400, "InvalidFormat", "Only image/png: " + format);
            int w, h;
            try { w = Integer.parseInt(param(q, "width")); h = Integer.parseInt(param(q, "height")); } catch (NumberFormatException e) { return error(400, "MissingParameterValue", "width, height"); }
            if (w < 1 || h < 1 || w > MAX_SIZE || h > MAX_SIZE) return error(400, "InvalidParameterValue", "width and height from 1 to " + MAX_SIZE);
            double[] c = centre(q);
            if (c == null) return error(400, "InvalidParameterValue", "bbox minx,miny,maxx,maxy in EPSG:3857 or EPSG:4326");
            // No value: a transparent tile, or a white one when transparency is not asked for.
            int argb = "true".equalsIgnoreCase(param(q, "transparent")) ? 0 : 0xFFFFFFFF;
            JsonObject g = J.nearest(st.rows("grid"), c[0], c[1]);
            boolean reached = g != null && J.km(c[0], c[1], J.d(g, "lat"), J.d(g, "lng")) <= Sea.REACH_KM;
            for (Layer l : layers) {
                double[] a = l.area;
                if (!reached || c[0] < a[0] || c[0] > a[1] || c[1] < a[2] || c[1] > a[3]) continue;
                double v = l.value.applyAsDouble(g);
                if (!Double.isNaN(v)) argb = over(colour(l.spec.getAsJsonArray("ramp"), v, J.d(conf, "opacity")), argb);
            }
            return new Raw(200, "image/png", png(w, h, argb));
        });
    }

    /** The layer of the data named so: a fixed name, or a name with {level} and one of the levels listed. */
    private static Layer layer(JsonObject conf, String name) {
        JsonObject areas = conf.getAsJsonObject("areas");
        for (JsonElement e : conf.getAsJsonArray("layers")) {
            JsonObject spec = e.getAsJsonObject();
            String n = J.s(spec, "name");
            if (!n.contains("{level}")) {
                if (n.equals(name)) return new Layer(spec, value(J.s(spec, "element"), 0), box(areas, J.s(spec, "area")));
                continue;
            }
            Matcher m = Pattern.compile(Pattern.quote(n).replace("{level}", "\\E(\\d+)\\Q")).matcher(name);
            if (m.matches() && spec.getAsJsonObject("levels").has(m.group(1)))
                return new Layer(spec, value(J.s(spec, "element"), Integer.parseInt(m.group(1))), box(areas, J.s(spec.getAsJsonObject("levels"), m.group(1))));
        }
        return null;
    }

    private static double[] box(JsonObject areas, String area) {
        JsonArray a = areas.getAsJsonArray(area);
        return new double[] {a.get(0).getAsDouble(), a.get(1).getAsDouble(), a.get(2).getAsDouble(), a.get(3).getAsDouble()};
    }

    /** An element's value at a grid record: depth (m), mean wind speed (m/s) or power density (W/m²) at [level] m, mean wave height (m), hours a year with 1–4 m waves, wave energy density (kW/m). */
    private static ToDoubleFunction<JsonObject> value(String element, int level) {
        return switch (element) {
            case "depth" -> g -> g.has("depth") ? J.d(g, "depth") : Double.NaN;
            case "wspd" -> g -> Sea.wind(g, level).avg();
            case "wpd" -> g -> Sea.wind(g, level).pavg();
            case "swh" -> g -> Sea.wave(g, 1).avg();
            case "sighr" -> g -> Sea.wave(g, 2).avg();
            case "wep" -> g -> Sea.wave(g, 3).avg();
            default -> throw new IllegalStateException("unknown WMS element " + element);
        };
    }

    /** The box's centre as {lat, lng}, or null: bbox in EPSG:3857 metres, or in EPSG:4326 degrees (lat,lng order in WMS 1.3.0). */
    private static double[] centre(Req q) {
        String crs = param(q, "srs").isEmpty() ? param(q, "crs") : param(q, "srs");
        String[] b = param(q, "bbox").split(",");
        if (b.length != 4) return null;
        double[] v = new double[4];
        try { for (int i = 0; i < 4; i++) v[i] = Double.parseDouble(b[i].trim()); } catch (NumberFormatException e) { return null; }
        double x = (v[0] + v[2]) / 2, y = (v[1] + v[3]) / 2;
        return switch (crs.toUpperCase()) {
            case "EPSG:3857", "EPSG:900913" -> new double[] {Math.toDegrees(Math.atan(Math.sinh(y / R))), Math.toDegrees(x / R)};
            case "EPSG:4326" -> param(q, "version").equals("1.3.0") ? new double[] {x, y} : new double[] {y, x};
            default -> null;
        };
    }

    /** The ramp's colour for [v] (stops of value and #rrggbb, linear between them, held beyond the ends) at [opacity]. */
    private static int colour(JsonArray ramp, double v, double opacity) {
        int n = ramp.size();
        double[] at = new double[n];
        int[] rgb = new int[n];
        for (int i = 0; i < n; i++) {
            at[i] = ramp.get(i).getAsJsonArray().get(0).getAsDouble();
            rgb[i] = Integer.parseInt(ramp.get(i).getAsJsonArray().get(1).getAsString().substring(1), 16);
        }
        int k = 0;
        while (k < n - 2 && v > at[k + 1]) k++;
        double f = n == 1 ? 0 : Math.max(0, Math.min(1, (v - at[k]) / (at[k + 1] - at[k])));
        int out = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            int a = rgb[k] >> shift & 0xFF, b = rgb[Math.min(k + 1, n - 1)] >> shift & 0xFF;
            out |= (int) Math.round(a + (b - a) * f) << shift;
        }
        return (int) Math.round(opacity * 255) << 24 | out;
    }

    /** [top] drawn over [under] (non-premultiplied ARGB). */
    private static int over(int top, int under) {
        double ta = (top >>> 24) / 255.0, ua = (under >>> 24) / 255.0, a = ta + ua * (1 - ta);
        if (a == 0) return 0;
        int out = (int) Math.round(a * 255) << 24;
        for (int shift = 0; shift <= 16; shift += 8)
            out |= (int) Math.round(((top >> shift & 0xFF) * ta + (under >> shift & 0xFF) * ua * (1 - ta)) / a) << shift;
        return out;
    }

    private static byte[] png(int w, int h, int argb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        int[] row = new int[w];
        java.util.Arrays.fill(row, argb);
        for (int y = 0; y < h; y++) img.setRGB(0, y, w, 1, row, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    /** A request parameter by name, whatever its case (WMS names are case-insensitive); empty when absent. */
    private static String param(Req q, String name) {
        for (Map.Entry<String, String> e : q.params.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return "";
    }

    /** A WMS service exception report with the HTTP status. */
    private static Raw error(int status, String code, String msg) {
        return Raw.text(status, "application/vnd.ogc.se_xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<ServiceExceptionReport version=\"1.1.1\"><ServiceException code=\"" + code + "\">" + msg.replace("&", "&amp;").replace("<", "&lt;")
                + "</ServiceException></ServiceExceptionReport>\n");
    }

    private Wms() {}
}
