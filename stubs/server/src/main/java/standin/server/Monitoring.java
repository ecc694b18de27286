// Stand-in backend marine monitoring stations (met masts, wave buoys, current profilers): station
// lists, field catalogues and hourly history derived from the weather model at each station.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

final class Monitoring {
    private static final String[][] KINDS = {{"meteorology", "knHydrologyMeteorologyWindmastHistro"}, {"wave", "knHydrology10mwaveWindmastHistro"},
            {"hydrology", "knHydrologyHydrologyWindmastHistro"}};
    private static final int[] CURRENT_LEVELS = {1, 2, 3, 4, 5, 10};
    private static final String[] DEPTHS = {"10m", "100m", "500m", "2000m", "5000m", "海底"};
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm:ss");

    static void routes(StandInServer s) {
        State st = s.state;
        for (String[] k : KINDS) {
            String kind = k[0], p = "/kono/" + k[1] + "/";
            s.on("GET", p + "type", true, q -> { List<String> out = new ArrayList<>(); for (JsonObject r : stations(st, kind)) out.add(J.s(r, "series")); return out; });
            s.on("GET", p + "getFields", true, q -> {
                JsonArray out = new JsonArray();
                for (Map.Entry<String, String> f : labels(kind).entrySet()) out.add(J.o("name", f.getKey(), "value", f.getValue()));
                return out;
            });
            s.on("GET", p + "list", true, q -> list(st, kind, q));
        }
        s.on("GET", "/kono/knHydrologyHydrologyWindmastHistro/getSeriesAddress", true, q -> {
            JsonObject out = new JsonObject();
            String now = LocalDateTime.now(J.Z).withMinute(0).withSecond(0).format(J.DT);
            for (String[] k : KINDS) {
                JsonArray a = new JsonArray();
                for (JsonObject r : stations(st, k[0])) a.add(J.o("datadatetime", now, "series", J.s(r, "series"), "latitude", J.d(r, "lat"), "longitude", J.d(r, "lng")));
                out.add(k[0], a);
            }
            return out;
        });
    }

    private static List<JsonObject> stations(State st, String kind) { return J.where(st.rows("stations"), r -> kind.equals(J.s(r, "kind"))); }

    private static Map<String, String> labels(String kind) {
        Map<String, String> m = new LinkedHashMap<>();
        switch (kind) {
            case "meteorology" -> {
                m.put("temperature", "气温"); m.put("humidity", "相对湿度"); m.put("pressure", "气压");
                for (int i = 1; i <= 12; i++) { m.put("windspeedLevel" + i, (i * 10) + "m风速"); m.put("winddirectionLevel" + i, (i * 10) + "m风向"); }
            }
            case "wave" -> {
                m.put("validwavehigh", "有效波高"); m.put("validwavepiod", "有效波周期"); m.put("maxwavehigh", "最大波高"); m.put("maxwavepiod", "最大波周期");
                m.put("tenthwavehigh", "1/10波高"); m.put("tenthwavepiod", "1/10波周期"); m.put("avewavehigh", "平均波高"); m.put("avewavepiod", "平均波周期");
                m.put("wavedir", "波向"); m.put("wavenum", "波数");
            }
            default -> {
                m.put("surfacetemp", "表层水温"); m.put("salinity", "盐度");
                for (int i = 0; i < CURRENT_LEVELS.length; i++) {
                    m.put("currentspeedLevel" + CURRENT_LEVELS[i], DEPTHS[i] + "流速"); m.put("currentdirectionLevel" + CURRENT_LEVELS[i], DEPTHS[i] + "流向");
                }
            }
        }
        return m;
    }

    /** A day (to its end when [end]) or a time, with or without dashes: the app sends yyyyMMdd HH:mm. */
    private static LocalDateTime time(String s, boolean end) {
        String d = s.replace("-", "");
        try {
            return d.length() == 8 ? LocalDateTime.parse(d + " 00:00:00", DAY_TIME).plusDays(end ? 1 : 0) : LocalDateTime.parse(d.length() == 14 ? d + ":00" : d.substring(0, 17), DAY_TIME);
        } catch (RuntimeException e) {
            throw new Fail(10000, "参数校验失败: 时间格式 yyyyMMdd HH:mm");
        }
    }

    private static JsonArray list(State st, String kind, Req q) {
        LocalDateTime a = time(q.need("startTime"), false), b = time(q.need("endTime"), true);
        if (b.isBefore(a) || b.isAfter(a.plusDays(31))) throw new Fail(500, "查询时间范围需在31天内");
        String series = q.str("series", ""), prop = q.str("propertyName", "");
        JsonArray out = new JsonArray();
        for (JsonObject stn : stations(st, kind)) {
            if (!series.isEmpty() && !series.equals(J.s(stn, "series"))) continue;
            JsonObject g = site(st, stn);
            LocalDateTime now = LocalDateTime.now(J.Z);
            // Newest first.
            for (LocalDateTime t = (b.isAfter(now) ? now : b).withMinute(0).withSecond(0).withNano(0); !t.isBefore(a); t = t.minusHours(1)) {
                Met m = new Met(g, t);
                JsonObject r = J.o("series", J.s(stn, "series"), "time", t.format(J.DT), "datadatetime", t.format(J.DT),
                        "latitude", String.valueOf(J.d(stn, "lat")), "longitude", String.valueOf(J.d(stn, "lng")));
                switch (kind) {
                    case "meteorology" -> {
                        put(r, "temperature", m.temp, 1); put(r, "humidity", m.rh, 0); put(r, "pressure", m.pressure, 1);
                        for (int i = 1; i <= 12; i++) { put(r, "windspeedLevel" + i, m.wspd * Math.pow(i, 0.11), 2); put(r, "winddirectionLevel" + i, (m.wdir + i) % 360, 0); }
                    }
                    case "wave" -> {
                        double hs = m.waveHeight, tp = m.cycle;
                        put(r, "validwavehigh", hs, 2); put(r, "validwavepiod", tp, 1); put(r, "maxwavehigh", hs * 1.6, 2); put(r, "maxwavepiod", tp * 1.1, 1);
                        put(r, "tenthwavehigh", hs * 1.27, 2); put(r, "tenthwavepiod", tp * 1.05, 1); put(r, "avewavehigh", hs * 0.63, 2);
                        put(r, "avewavepiod", tp * 0.9, 1); put(r, "wavedir", m.swellDir, 0); put(r, "wavenum", 3600 / (tp * 0.9), 0);
                    }
                    default -> {
                        put(r, "surfacetemp", m.temp - 1, 1); put(r, "salinity", J.d(g, "salinity") + 0.3 * Math.sin(t.getDayOfYear() / 10.0 + J.d(g, "lng")), 2);
                        for (int l : CURRENT_LEVELS) { put(r, "currentspeedLevel" + l, m.cur * Math.pow(0.9, l), 2); put(r, "currentdirectionLevel" + l, (m.curDir + 3 * l) % 360, 0); }
                    }
                }
                r.addProperty("value", prop.isEmpty() || !r.has(prop) ? null : J.s(r, prop));
                out.add(r);
            }
        }
        return out;
    }

    /**
     * A station's own record for the weather model: the nearest grid record's base values, at the station's position
     * (which sets the phase of its cycles) and with the values measured at the station (its "site") in their place.
     */
    private static JsonObject site(State st, JsonObject stn) {
        JsonObject g = J.nearest(st.rows("grid"), J.d(stn, "lat"), J.d(stn, "lng")).deepCopy();
        g.addProperty("lat", J.d(stn, "lat"));
        g.addProperty("lng", J.d(stn, "lng"));
        JsonObject own = stn.getAsJsonObject("site");
        if (own != null) for (Map.Entry<String, JsonElement> e : own.entrySet()) g.add(e.getKey(), e.getValue());
        return g;
    }

    private static void put(JsonObject r, String k, double v, int digits) { r.addProperty(k, String.valueOf(J.r(v, digits))); }

    private Monitoring() {}
}
