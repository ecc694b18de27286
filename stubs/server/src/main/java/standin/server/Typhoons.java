// Stand-in backend typhoons: tracks built from the stored best-track points (class, wind radii,
// motion, a forecast for active storms) and the impact analysis for a circle and a year range.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

final class Typhoons {
    private static final double[] CLASS_MIN = {17.2, 24.5, 32.7, 41.5, 51.0};
    private static final String[] CLASS_NAME = {"热带低压", "热带风暴", "强热带风暴", "台风", "强台风", "超强台风"};

    /** Paths chosen for the missing TyphoonImpactAnalysisService; each takes GET or POST, query or form. */
    static void routes(StandInServer s) {
        State st = s.state;
        on(s, "findTyphoonYears", q -> {
            TreeSet<String> years = new TreeSet<>(java.util.Comparator.reverseOrder());
            for (JsonObject t : st.rows("typhoons")) years.add(start(t).substring(0, 4));
            return years;
        });
        on(s, "findTyphoonDataByWords", q -> {
            String key = q.str("keywords", "").trim().toLowerCase(), year = q.str("year", "").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.rows("typhoons"))
                if ((year.isEmpty() || year.equals("全部") || start(t).startsWith(year))
                        && (J.s(t, "name") + " " + J.s(t, "enname") + " " + J.s(t, "tfid")).toLowerCase().contains(key)) out.add(summary(t, null));
            return out;
        });
        on(s, "findTyphoonDataByCircle2", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : inCircle(st, q)) out.add(summary(t, null));
            return out;
        });
        on(s, "findTyphoonDataByCircle", q -> {
            Circle c = new Circle(q);
            JsonArray out = new JsonArray();
            for (int y = c.y2; y >= c.y1; y--) {
                JsonArray list = new JsonArray();
                for (JsonObject t : inCircle(st, q)) if (start(t).startsWith(String.valueOf(y))) list.add(passage(t, c));
                if (!list.isEmpty()) out.add(J.o("year", y, "typhoonData", list));
            }
            return out;
        });
        on(s, "monthFrequency", q -> {
            double[] n = new double[13];
            for (JsonObject t : inCircle(st, q)) n[Integer.parseInt(start(t).substring(5, 7))]++;
            JsonArray out = new JsonArray();
            for (int m = 1; m <= 12; m++) out.add(J.o("time", n[m], "year", 0, "month", m));
            return out;
        });
        on(s, "yearFrequency", q -> {
            Circle c = new Circle(q);
            JsonArray out = new JsonArray();
            List<JsonObject> hits = inCircle(st, q);
            for (int y = c.y1; y <= c.y2; y++) {
                int n = 0;
                for (JsonObject t : hits) if (start(t).startsWith(String.valueOf(y))) n++;
                out.add(J.o("time", n, "year", y, "month", 0));
            }
            return out;
        });
        on(s, "tropicalCycloneIntensity", q -> {
            Circle c = new Circle(q);
            double[] n = new double[6];
            for (JsonObject t : inCircle(st, q)) {
                int k = 0;
                for (JsonElement p : t.getAsJsonArray("points")) if (c.has(p)) k = Math.max(k, cls(p.getAsJsonArray().get(3).getAsDouble()));
                n[k]++;
            }
            return J.o("td", n[0], "ts", n[1], "sts", n[2], "ty", n[3], "sty", n[4], "superTY", n[5]);
        });
    }

    private static void on(StandInServer s, String name, StandInServer.Handler h) {
        s.on("GET", "/kono/typhoon/" + name, true, h);
        s.on("POST", "/kono/typhoon/" + name, true, h);
    }

    static String start(JsonObject t) { return t.getAsJsonArray("points").get(0).getAsJsonArray().get(0).getAsString(); }

    static int cls(double speed) { int k = 0; while (k < CLASS_MIN.length && speed >= CLASS_MIN[k]) k++; return k; }

    /** Centre, radius (sent in metres, kept in km) and years of an analysis request. */
    private static final class Circle {
        final double lat, lng, radius;
        final int y1, y2;
        Circle(Req q) {
            lat = q.dbl("latitude");
            lng = q.dbl("longitude");
            radius = q.dbl("radius", q.dbl("circle", 180000)) / 1000;
            String a = q.str("startTime", ""), b = q.str("endTime", "");
            y1 = a.length() >= 4 ? Integer.parseInt(a.substring(0, 4)) : 1949;
            y2 = b.length() >= 4 ? Integer.parseInt(b.substring(0, 4)) : LocalDateTime.now(J.Z).getYear();
            if (radius <= 0 || y1 > y2) throw new Fail(10000, "参数校验失败: 半径或年份范围");
        }
        boolean has(JsonElement p) { JsonArray a = p.getAsJsonArray(); return J.km(lat, lng, a.get(1).getAsDouble(), a.get(2).getAsDouble()) <= radius; }
    }

    private static List<JsonObject> inCircle(State st, Req q) {
        Circle c = new Circle(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.rows("typhoons")) {
            int y = Integer.parseInt(start(t).substring(0, 4));
            if (y < c.y1 || y > c.y2) continue;
            for (JsonElement p : t.getAsJsonArray("points")) if (c.has(p)) { out.add(t); break; }
        }
        return out;
    }

    /** FindTyphoonDataByWordsRespBean: id, names and every point's time and strength. */
    private static JsonObject summary(JsonObject t, Circle c) {
        JsonArray pts = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("points")) {
            JsonArray p = e.getAsJsonArray();
            pts.add(J.o("typhoonId", J.s(t, "tfid"), "typhoonName", J.s(t, "enname"), "changetime", p.get(0).getAsString(), "latitude", p.get(1),
                    "longitude", p.get(2), "strength", cls(p.get(3).getAsDouble()) + 1, "pressure", p.get(4).getAsInt(), "speed", (int) p.get(3).getAsDouble()));
        }
        return J.o("typhoonId", Long.parseLong(J.s(t, "tfid")), "typhoonName", J.s(t, "enname"), "zhName", J.s(t, "name"), "typhoonData", pts);
    }

    /** TyphoonData: the storm's passage through the circle (entry, exit, closest point, extremes). */
    private static JsonObject passage(JsonObject t, Circle c) {
        JsonArray first = null, last = null, near = null;
        double best = Double.MAX_VALUE, maxSpeed = 0, minP = 9999;
        JsonArray pts = t.getAsJsonArray("points");
        int nearIdx = 0;
        for (int i = 0; i < pts.size(); i++) {
            JsonArray p = pts.get(i).getAsJsonArray();
            if (!c.has(p)) continue;
            if (first == null) first = p;
            last = p;
            maxSpeed = Math.max(maxSpeed, p.get(3).getAsDouble());
            minP = Math.min(minP, p.get(4).getAsDouble());
            double d = J.km(c.lat, c.lng, p.get(1).getAsDouble(), p.get(2).getAsDouble());
            if (d < best) { best = d; near = p; nearIdx = i; }
        }
        JsonArray prev = pts.get(Math.max(0, nearIdx - 1)).getAsJsonArray(), next = pts.get(Math.min(pts.size() - 1, nearIdx + 1)).getAsJsonArray();
        return J.o("startChangeTime", first.get(0), "endChangeTime", last.get(0), "intensityLevel", CLASS_NAME[cls(maxSpeed)],
                "orientation", Met.dir8(bearing(prev, next)), "changetime", near.get(0), "latitude", near.get(1), "longitude", near.get(2),
                "startLatitude", first.get(1), "startLongitude", first.get(2), "endLatitude", last.get(1), "endLongitude", last.get(2),
                "pressure", near.get(4).getAsDouble(), "speed", (int) near.get(3).getAsDouble(), "maxSpeed", (int) maxSpeed, "minPressure", minP,
                "strength", cls(maxSpeed) + 1, "typhoonId", J.s(t, "tfid"), "typhoonName", J.s(t, "name"));
    }

    private static double bearing(JsonArray a, JsonArray b) {
        double dy = b.get(1).getAsDouble() - a.get(1).getAsDouble(), dx = (b.get(2).getAsDouble() - a.get(2).getAsDouble()) * Math.cos(Math.toRadians(a.get(1).getAsDouble()));
        return (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360;
    }

    /** TyphoonDataBean for the map: every point with class, radii and motion; active storms get a forecast. */
    static JsonObject track(JsonObject t) {
        JsonArray pts = t.getAsJsonArray("points"), out = new JsonArray();
        boolean active = "1".equals(J.s(t, "isactive"));
        for (int i = 0; i < pts.size(); i++) {
            JsonArray p = pts.get(i).getAsJsonArray(), prev = pts.get(Math.max(0, i - 1)).getAsJsonArray();
            double v = p.get(3).getAsDouble();
            double hours = i == 0 ? 1 : Math.max(1, java.time.Duration.between(LocalDateTime.parse(prev.get(0).getAsString(), J.DT), LocalDateTime.parse(p.get(0).getAsString(), J.DT)).toHours());
            double moved = J.km(prev.get(1).getAsDouble(), prev.get(2).getAsDouble(), p.get(1).getAsDouble(), p.get(2).getAsDouble());
            JsonArray forecast = new JsonArray();
            // One forecast per agency of the storm: agency k carries on the mean motion of the last k + 1 intervals.
            JsonArray agencies = t.has("agencies") ? t.getAsJsonArray("agencies") : J.arr(List.of("中国"));
            for (int k = 0; active && i == pts.size() - 1 && k < agencies.size(); k++) {
                JsonArray from = pts.get(Math.max(0, i - 1 - k)).getAsJsonArray();
                double span = Math.max(1, java.time.Duration.between(LocalDateTime.parse(from.get(0).getAsString(), J.DT), LocalDateTime.parse(p.get(0).getAsString(), J.DT)).toHours());
                double dlat = (p.get(1).getAsDouble() - from.get(1).getAsDouble()) / span, dlng = (p.get(2).getAsDouble() - from.get(2).getAsDouble()) / span;
                JsonArray fps = new JsonArray();
                LocalDateTime t0 = LocalDateTime.parse(p.get(0).getAsString(), J.DT);
                for (int h = 12; h <= 72; h += 12) {
                    double fv = v * Math.pow(0.95, h / 12.0);
                    LocalDateTime ft = t0.plusHours(h);
                    fps.add(J.o("name", J.s(t, "name"), "tfid", J.s(t, "tfid"), "forecastTime", J.ms(ft), "lat", J.r(p.get(1).getAsDouble() + dlat * h, 2),
                            "lng", J.r(p.get(2).getAsDouble() + dlng * h, 2), "power", String.valueOf(Met.beaufort(fv)), "pressure", String.valueOf(Math.round(1010 - fv * 1.2)),
                            "speed", String.valueOf(Math.round(fv)), "strong", CLASS_NAME[cls(fv)], "time", ft.format(J.DT)));
                }
                forecast.add(J.o("tm", agencies.get(k).getAsString(), "forecastpoints", fps));
            }
            out.add(J.o("name", J.s(t, "name"), "tfid", J.s(t, "tfid"), "ckposition", "", "forecast", forecast, "jl", null, "lat", p.get(1), "lng", p.get(2),
                    "movedirection", i == 0 ? "" : Met.dir8(bearing(prev, p)), "movespeed", String.valueOf(Math.round(moved / hours)),
                    "power", String.valueOf(Met.beaufort(v)), "pressure", p.get(4).getAsString(), "radius7", radius(v, 17.2), "radius10", radius(v, 24.5),
                    "radius12", radius(v, 32.7), "speed", String.valueOf(p.get(3).getAsDouble()), "strong", CLASS_NAME[cls(v)], "time", p.get(0).getAsString()));
        }
        JsonArray last = pts.get(pts.size() - 1).getAsJsonArray(), land = new JsonArray();
        for (JsonElement l : t.has("land") ? t.getAsJsonArray("land") : new JsonArray()) {
            JsonObject x = l.getAsJsonObject().deepCopy();
            double v = 0;
            for (JsonElement p : pts) if (p.getAsJsonArray().get(0).getAsString().compareTo(J.s(x, "landtime")) <= 0) v = p.getAsJsonArray().get(3).getAsDouble();
            x.addProperty("strong", CLASS_NAME[cls(v)]);
            land.add(x);
        }
        return J.o("tfid", J.s(t, "tfid"), "name", J.s(t, "name"), "enname", J.s(t, "enname"), "isactive", J.s(t, "isactive"), "warnlevel", J.s(t, "warnlevel"),
                "starttime", start(t), "endtime", last.get(0), "centerlat", last.get(1).getAsString(), "centerlng", last.get(2).getAsString(), "land", land, "points", out);
    }

    /** Radius (km) of winds at or above the threshold, from a simple profile of the maximum wind. */
    private static String radius(double vmax, double threshold) {
        return vmax < threshold ? "" : String.valueOf(Math.round(40 * Math.pow(vmax / threshold, 1.6) + (vmax - threshold) * 4));
    }

    private Typhoons() {}
}
