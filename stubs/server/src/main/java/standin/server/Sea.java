// Stand-in backend handlers for the sea map: addresses and projects, condition sets (ships),
// point forecasts and work windows, ocean-energy charts, the wind field, wind farms, typhoons.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

final class Sea {
    static void routes(StandInServer s) {
        State st = s.state;
        // Addresses: the user's saved places; "collect" turns one into a project.
        s.on("GET", "/kono/konoMhAddress/getPages", true, q -> J.pageBean(mine(st, "addresses", q), q));
        s.on("GET", "/kono/konoMhAddress/search", true, q -> {
            String key = q.str("address", "").trim().toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine(st, "addresses", q)) if (J.s(a, "addressName").toLowerCase().contains(key)) out.add(a);
            for (JsonObject p : st.rows("places"))
                if (J.s(p, "name").toLowerCase().contains(key))
                    out.add(J.o("addressName", J.s(p, "name"), "createTime", "", "id", J.i(p, "id"), "isCollect", 0, "latitude", J.d(p, "lat"),
                            "longitude", J.d(p, "lng"), "modifyTime", "", "userId", 0, "valid", 1));
            return out;
        });
        s.on("POST", "/kono/konoMhAddress/insert", true, q -> {
            st.insert("addresses", J.o("addressName", q.need("addressName"), "latitude", lat(q), "longitude", lng(q),
                    "remark", q.str("remark", ""), "isCollect", 0, "userId", q.userId()));
            return "添加成功";
        });
        s.on("POST", "/kono/konoMhAddress/update/{id}", true, q -> {
            JsonObject a = own(st, "addresses", q.varInt("id"), q);
            a.addProperty("addressName", q.need("addressName"));
            if (q.dbl("latitude", 0) != 0 || q.dbl("longitude", 0) != 0) { a.addProperty("latitude", lat(q)); a.addProperty("longitude", lng(q)); }
            a.addProperty("remark", q.str("remark", ""));
            a.addProperty("modifyTime", J.now());
            return "修改成功";
        });
        s.on("POST", "/kono/konoMhAddress/deleteBatch", true, q -> {
            for (JsonObject a : owned(st, "addresses", q)) {
                st.rows("addresses").remove(a);
                st.rows("projects").removeIf(p -> J.i(p, "addressId") == J.i(a, "id"));
            }
            return "删除成功";
        });
        s.on("POST", "/kono/konoMhAddress/collect/{id}", true, q -> {
            JsonObject a = own(st, "addresses", q.varInt("id"), q);
            if (J.i(a, "isCollect") == 1) throw new Fail(500, "该地址已收藏");
            a.addProperty("isCollect", 1);
            a.addProperty("remark", q.str("remark", ""));
            st.insert("projects", J.o("addressId", J.i(a, "id"), "address", J.s(a, "addressName"), "latitude", J.d(a, "latitude"),
                    "longitude", J.d(a, "longitude"), "projectName", q.need("projectName"), "remark", q.str("remark", ""), "userId", q.userId()));
            return "收藏成功";
        });
        s.on("POST", "/kono/konoMhAddress/cancelCollect/{id}", true, q -> {
            JsonObject a = own(st, "addresses", q.varInt("id"), q);
            a.addProperty("isCollect", 0);
            st.rows("projects").removeIf(p -> J.i(p, "addressId") == J.i(a, "id"));
            return "取消收藏成功";
        });
        s.on("GET", "/kono/project/getPages", true, q -> J.pageBean(mine(st, "projects", q), q));
        s.on("POST", "/kono/project/update/{id}", true, q -> {
            JsonObject p = own(st, "projects", q.varInt("id"), q);
            p.addProperty("projectName", q.need("projectName"));
            p.addProperty("remark", q.str("remark", ""));
            p.addProperty("modifyTime", J.now());
            return "修改成功";
        });
        s.on("POST", "/kono/project/deleteBatch", true, q -> {
            for (JsonObject p : owned(st, "projects", q)) {
                JsonObject a = st.byId("addresses", J.i(p, "addressId"));
                st.rows("projects").remove(p);
                if (a != null) a.addProperty("isCollect", 0);
            }
            return "删除成功";
        });
        // Condition sets ("ships"): wave height, wave period and wind speed limits.
        s.on("GET", "/kono/ship/getPages", true, q -> J.pageBean(mine(st, "ships", q), q));
        s.on("POST", "/kono/ship/insert", true, q -> {
            double hs = q.dbl("waveHeight"), tp = q.dbl("wavePeriod"), ws = q.dbl("windSpeed");
            if (hs <= 0 || tp <= 0 || ws <= 0) throw new Fail(10000, "参数校验失败: 限值需大于0");
            st.insert("ships", J.o("shipName", q.need("shipName"), "waveHeight", hs, "wavePeriod", (int) Math.round(tp), "windSpeed", ws, "userId", q.userId()));
            return "添加成功";
        });
        s.on("POST", "/kono/ship/deleteBatch", true, q -> {
            st.rows("ships").removeAll(owned(st, "ships", q));
            return "删除成功";
        });

        // Forecasts at the grid record nearest the point.
        // A point beyond the grid's reach (inland, open ocean) has no forecast: an empty list.
        s.on("GET", "/kono/forecast/getByPointAll", true, q -> covered(st, q) ? days(st, q, false, q.num("isGetAll", 0) == 1 ? 1 : 3) : new JsonArray());
        s.on("GET", "/kono/forecast/getWorkByPointAll", true, q -> days(st, q, true, 1));
        s.on("GET", "/kono/forecast/getWorkByPointAllNew", true, q -> {
            JsonArray days = days(st, q, true, 1);
            LocalDateTime t0 = LocalDate.now(J.Z).atStartOfDay();
            List<LocalDateTime[]> runs = runs(grid(st, q), t0, 24 * 7, q);
            JsonArray h24 = new JsonArray(), h48 = new JsonArray(), h72 = new JsonArray(), perDay = new JsonArray();
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00");
            for (LocalDateTime[] r : runs) {
                long len = java.time.Duration.between(r[0], r[1]).toHours();
                JsonObject w = J.o("startTime", r[0].format(f), "endTime", r[1].format(f));
                if (len >= 24) h24.add(w);
                if (len >= 48) h48.add(w);
                if (len >= 72) h72.add(w);
            }
            for (JsonElement d : days) {
                JsonObject day = d.getAsJsonObject();
                int longest = 0;
                for (JsonElement set : day.getAsJsonArray("totalSets")) longest = Math.max(longest, J.i(set.getAsJsonObject(), "betweenHours"));
                perDay.add(J.o("todayDate", J.s(day, "date"), "todayMaxSerialHour", longest, "todayTotalHours", String.valueOf(J.i(day, "totalQuantityHours"))));
            }
            return J.o("newData", J.o("start_end_time", t0.format(f) + " ~ " + t0.plusDays(7).format(f), "statH_24", h24, "statH_48", h48,
                    "statH_72", h72, "stat_days_forecast", perDay), "oldList", days);
        });
        StandInServer.Handler byDate = q -> {
            JsonObject g = grid(st, q);
            LocalDate day = date(q.str("date", q.str("currentDate", "")));
            JsonArray rows = new JsonArray();
            double lo = 99, hi = -99;
            for (int h = 0; h < 24; h++) {
                Met m = new Met(g, day.atTime(h, 0));
                rows.add(m.forecast(day.atTime(h, 0)));
                lo = Math.min(lo, m.temp);
                hi = Math.max(hi, m.temp);
            }
            return J.o("forecast", rows, "latitude", J.d(g, "lat"), "longitude", J.d(g, "lng"), "maxMinTemperature", Math.round(lo) + "~" + Math.round(hi));
        };
        s.on("GET", "/kono/forecast/getByPointAndDate", true, byDate);
        s.on("GET", "/kono/forecast/getWorkByPointAndDate", true, byDate);
        s.on("GET", "/kono/forecast/getForecastByPointAndDate", true, q -> {
            if (!covered(st, q)) return new JsonArray();
            JsonObject g = grid(st, q);
            String cd = q.str("currentDate", "");
            LocalDateTime t0 = cd.isEmpty() ? LocalDateTime.now(J.Z).withMinute(0).withSecond(0).withNano(0) : date(cd).atStartOfDay();
            JsonArray out = new JsonArray();
            for (int h = 0; h < 72; h++) {
                LocalDateTime t = t0.plusHours(h);
                Met m = new Met(g, t);
                out.add(J.o("currentSpeed", J.r(m.cur, 2), "date", J.ms(t.toLocalDate().atStartOfDay()), "hour", String.format("%02d", t.getHour()),
                        "peakWavePeriod", J.r(m.cycle, 1), "peakWavePeriodForSwell", J.r(m.swellPeriod, 1), "peakWavePeriodForWind", J.r(m.windPeriod, 1),
                        "significantWaveEightForWind", J.r(m.windWave, 2), "significantWaveHeightForSwell", J.r(m.swell, 2), "waterLevel", J.r(m.level, 2),
                        "waveHeight", J.r(m.waveHeight, 2), "wdir", J.r(m.wdir, 0), "wspd", J.r(m.wspd, 1), "currentDirection", J.r(m.curDir, 0)));
            }
            return out;
        });
        s.on("GET", "/kono/konoMhWorkHistory/getHistoryWindows", true, q -> {
            JsonObject g = grid(st, q);
            double hs = q.dbl("hs", 99), tp = q.dbl("tp", 99), ws = q.dbl("wsd", 99);
            // Per month (and in total, first): hours with wave height, period, wind within the limits; windows of ≥24/48/72 h.
            int[][] n = new int[13][];
            n[0] = new int[7];
            for (int m = 1; m <= 12; m++) {
                n[m] = windows(g, m, hs, tp, ws);
                for (int i = 0; i < 7; i++) n[0][i] += n[m][i];
            }
            JsonArray out = new JsonArray();
            for (int m = 0; m <= 12; m++)
                out.add(J.o("name", m == 0 ? "合计" : m + "月", "hs", n[m][5], "tp", n[m][6], "wsd", n[m][4], "wd_24", n[m][0], "wd_48", n[m][1], "wd_72", n[m][2]));
            return out;
        });
        s.on("GET", "/kono/konoMhWorkHistory/getByPoint", true, q -> {
            JsonObject g = grid(st, q);
            JsonArray out = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                int[] n = windows(g, m, 1.5, 8, 10);
                out.add(J.o("createTime", J.now(), "id", m, "latitude", J.d(g, "lat"), "longitude", J.d(g, "lng"), "month", m, "n24", n[0], "n48", n[1],
                        "n72", n[2], "nhw", n[3], "nws", n[4], "cycle", 8, "waveHeight", 1.5, "wind", 10));
            }
            return out;
        });

        // Ocean energy: climatology at the grid record, wind at hub height by the power law.
        s.on("GET", "/kono/konoMhWindChart/getWindChart", true, q -> {
            JsonObject g = grid(st, q);
            Wind c = wind(g, q.num("level", 10));
            String tag = J.i(g, "id") + "-" + q.num("level", 10);
            return J.o("latitude", J.d(g, "lat"), "longitude", J.d(g, "lng"), "wspdAvgYearChart", J.r(c.avg, 2), "wpdAvgYearChart", J.r(c.pavg, 1),
                    "wspdMonthChart", round(c.month, 2), "wspdHourChart", round(c.hour, 2), "wpdMonthChart", round(c.pm, 1),
                    "wdirRoseUrlForAliyun", rose(st, "rose-wdir-" + tag, c.dirs), "windWeUrlForAliyun", rose(st, "rose-wpd-" + tag, c.energy));
        });
        s.on("GET", "/kono/konoMhOceanChart/getWaveChart", true, q -> {
            JsonObject g = grid(st, q);
            int e = q.num("oceanEnum", 1);
            String[][] names = {{"波高", "m"}, {"有效小时数", "h"}, {"波浪能密度", "kW/m"}};
            String[] nu = names[Math.min(Math.max(e, 1), 3) - 1];
            Wave c = wave(g, e);
            List<String> xy = new ArrayList<>(), xm = new ArrayList<>(), xh = new ArrayList<>();
            for (int y = 0; y < 10; y++) xy.add(String.valueOf(c.y1 + y));
            for (int m = 1; m <= 12; m++) xm.add(m + "月");
            for (int h = 0; h < 24; h++) xh.add(h + "时");
            String tag = J.i(g, "id") + "-" + e;
            return J.o("latitude", J.d(g, "lat"), "longitude", J.d(g, "lng"), "name", nu[0], "unit", nu[1], "avgYear", J.r(c.avg, 2),
                    "year", round(c.year, 2), "month", round(c.month, 2), "hour", round(c.hour, 2), "xHourLabel", xh, "xMonthLabel", xm, "xYearLabel", xy,
                    "waveEnergyRoseUrlForAliyun", rose(st, "rose-wave-energy-" + tag, c.energy),
                    "waveDirectionRoseUrlForAliyun", rose(st, "rose-wave-dir-" + tag, c.dirs));
        });
        StandInServer.Handler winds = q -> {
            LocalDateTime t = date(q.need("pointDate")).atStartOfDay().plusHours(LocalDateTime.now(J.Z).getHour());
            List<JsonObject> rows = st.rows("grid");
            if (q.str("latitude") != null) rows = List.of(grid(st, q));
            JsonArray out = new JsonArray();
            for (JsonObject g : rows) {
                Met m = new Met(g, t);
                out.add(J.o("createTime", J.now(), "id", J.i(g, "id"), "latitude", J.d(g, "lat"), "longitude", J.d(g, "lng"), "pointDate", t.format(J.DT),
                        "pressure", J.r(m.pressure, 1), "temperature", J.r(m.temp, 1), "wdir", (int) m.wdir, "wspd", J.r(m.wspd, 1)));
            }
            return out;
        };
        s.on("GET", "/kono/konoMhWind/getByDistanceAndDate", true, winds);
        s.on("GET", "/kono/konoMhWind/getByDate", true, winds);
        s.on("GET", "/kono/forecast/getWindData", true, q -> windField(st, q.need("time")));

        s.on("GET", "/kono/konoMhWindFarmPoint/getWindFarmInit", true, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : st.rows("windFarms")) {
                JsonArray pts = new JsonArray();
                int n = 0;
                for (JsonElement p : f.getAsJsonArray("points"))
                    pts.add(J.o("id", J.i(f, "id") * 100 + ++n, "latitude", p.getAsJsonArray().get(0), "longitude", p.getAsJsonArray().get(1),
                            "farmName", J.s(f, "farmName"), "type", J.i(f, "type")));
                out.add(pts);
            }
            return out;
        });
        s.on("GET", "/kono/storage/getTyphoon", true, q -> {
            List<JsonObject> ts = new ArrayList<>(st.rows("typhoons"));
            ts.sort((a, b) -> Typhoons.start(b).compareTo(Typhoons.start(a)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : ts) if ("1".equals(J.s(t, "isactive")) || out.size() < 3) out.add(Typhoons.track(t));
            return out;
        });
    }

    /** Wind climatology at a grid record and [level] m: mean speed by month and by hour, power density by month, direction and energy per sector, yearly means. */
    record Wind(double[] month, double[] hour, double[] pm, double[] dirs, double[] energy, double avg, double pavg) {}

    static Wind wind(JsonObject g, int level) {
        double k = Math.pow(level / 10.0, 0.11);
        double[] month = new double[12], hour = new double[24], pm = new double[12], dirs = new double[16], energy = new double[16];
        for (int m = 1; m <= 12; m++) {
            for (int d = 1; d <= 28; d += 3)
                for (int h = 0; h < 24; h++) {
                    Met w = new Met(g, LocalDateTime.of(2023, m, d, h, 0));
                    double v = w.wspd * k;
                    month[m - 1] += v / 240;
                    pm[m - 1] += 0.5 * 1.225 * v * v * v / 240;
                    hour[h] += v / 120;
                    dirs[sector(w.wdir)]++;
                    energy[sector(w.wdir)] += v * v * v;
                }
        }
        double avg = 0, pavg = 0;
        for (int m = 0; m < 12; m++) { avg += month[m] / 12; pavg += pm[m] / 12; }
        return new Wind(month, hour, pm, dirs, energy, avg, pavg);
    }

    /**
     * Wave climatology at a grid record over the ten years before this one, of element [e] (1 wave height, 2 hours with
     * 1–4 m waves, 3 wave energy density): by year, month and hour, direction and energy per sector, and the yearly mean.
     */
    record Wave(int y1, double[] year, double[] month, double[] hour, double[] dirs, double[] energy, double avg) {}

    static Wave wave(JsonObject g, int e) {
        int y1 = LocalDate.now(J.Z).getYear() - 10;
        double[] year = new double[10], month = new double[12], hour = new double[24], dirs = new double[16], energy = new double[16];
        for (int y = 0; y < 10; y++)
            for (int m = 1; m <= 12; m++)
                for (int d = 1; d <= 28; d += 9)
                    for (int h = 0; h < 24; h += 2) {
                        Met w = new Met(g, LocalDateTime.of(y1 + y, m, d, h, 0));
                        // Waves come from the swell's direction unless the wind sea is higher.
                        int sd = sector(w.swell >= w.windWave ? w.swellDir : w.wdir);
                        dirs[sd]++;
                        energy[sd] += 0.49 * w.waveHeight * w.waveHeight * w.cycle;
                        double v = e == 2 ? (w.waveHeight >= 1 && w.waveHeight <= 4 ? 1 : 0) : e >= 3 ? 0.49 * w.waveHeight * w.waveHeight * w.cycle : w.waveHeight;
                        // Effective hours are totals per year / month / hour of day; the other elements are means.
                        boolean hrs = e == 2;
                        year[y] += v / 576 * (hrs ? 8760 : 1);
                        month[m - 1] += v / 480 * (hrs ? 730 : 1);
                        hour[h] += v / 480 * (hrs ? 365 : 1);
                        hour[h + 1] += v / 480 * (hrs ? 365 : 1);
                    }
        double avg = 0;
        for (double v : year) avg += v / 10;
        return new Wave(y1, year, month, hour, dirs, energy, avg);
    }

    static double lat(Req q) { double v = q.dbl("latitude"); if (v < -90 || v > 90) throw new Fail(10000, "参数校验失败: latitude"); return v; }
    static double lng(Req q) { double v = q.dbl("longitude"); if (v < -180 || v > 180) throw new Fail(10000, "参数校验失败: longitude"); return v; }

    static JsonObject grid(State st, Req q) { return J.nearest(st.rows("grid"), lat(q), lng(q)); }

    /** How far (km) from a grid record its forecast reaches. */
    static final double REACH_KM = 500;

    /** Whether a grid record lies within reach of the point. */
    static boolean covered(State st, Req q) { JsonObject g = grid(st, q); return J.km(lat(q), lng(q), J.d(g, "lat"), J.d(g, "lng")) <= REACH_KM; }

    static List<JsonObject> mine(State st, String table, Req q) { return J.where(st.rows(table), r -> J.i(r, "userId") == q.userId()); }

    static JsonObject own(State st, String table, int id, Req q) {
        JsonObject r = st.byId(table, id);
        if (r == null || J.i(r, "userId") != q.userId()) throw new Fail(500, "记录不存在: " + id);
        return r;
    }

    /** The user's rows named by the body's ids (or a bare id array); all must exist before any is touched. */
    private static List<JsonObject> owned(State st, String table, Req q) {
        List<Integer> ids = q.body.isJsonArray() ? J.ids(q.body) : J.ids(q.obj().get("ids"));
        if (ids.isEmpty()) throw new Fail(10000, "参数校验失败: ids");
        List<JsonObject> rows = new ArrayList<>();
        for (int id : ids) rows.add(own(st, table, id, q));
        return rows;
    }

    static LocalDate date(String s) {
        if (s == null || s.isEmpty()) return LocalDate.now(J.Z);
        try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s); } catch (DateTimeParseException e) { throw new Fail(10000, "参数校验失败: 日期格式 yyyy-MM-dd"); }
    }

    private static int sector(double deg) { return (int) Math.round(((deg % 360) + 360) % 360 / 22.5) % 16; }

    /** A 16-sector rose (north up, clockwise), each wedge as long as its share of the largest; kept under /files/[name].png. */
    private static String rose(State st, String name, double[] sectors) {
        double max = 1e-9;
        for (double v : sectors) max = Math.max(max, v);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D gr = img.createGraphics();
        gr.setColor(java.awt.Color.WHITE);
        gr.fillRect(0, 0, 240, 240);
        gr.setColor(new java.awt.Color(0x2A8FFF));
        for (int k = 0; k < 16; k++) {
            int r = (int) Math.round(110 * sectors[k] / max);
            gr.fillArc(120 - r, 120 - r, 2 * r, 2 * r, (int) Math.round(90 - k * 22.5 - 10), 20);
        }
        gr.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        st.files.put(name + ".png", out.toByteArray());
        return st.base + "/files/" + name + ".png";
    }

    private static JsonArray round(double[] v, int digits) {
        JsonArray a = new JsonArray();
        for (double x : v) a.add(J.r(x, digits));
        return a;
    }

    /** Seven days from today; with limits, each day's workable hours and windows. */
    private static JsonArray days(State st, Req q, boolean work, int step) {
        JsonObject g = grid(st, q);
        double hs = q.dbl("waveHeight", 99), tp = q.dbl("cycle", 99), ws = q.dbl("wind", 99);
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now(J.Z);
        for (int d = 0; d < 7; d++) {
            LocalDate day = today.plusDays(d);
            JsonArray rows = new JsonArray(), hours = new JsonArray(), sets = new JsonArray();
            double lo = 99, hi = -99;
            int count = 0;
            LocalDateTime runStart = null;
            for (int h = 0; h <= 24; h++) {
                LocalDateTime t = day.atTime(0, 0).plusHours(h);
                Met m = new Met(g, t);
                boolean ok = h < 24 && work && m.workable(hs, tp, ws);
                if (h < 24) {
                    if (h % step == 0) rows.add(m.forecast(t));
                    lo = Math.min(lo, m.temp);
                    hi = Math.max(hi, m.temp);
                }
                if (ok) { hours.add(J.ms(t)); count++; if (runStart == null) runStart = t; }
                else if (runStart != null) {
                    sets.add(J.o("betweenHours", (int) java.time.Duration.between(runStart, t).toHours(), "startTime", J.ms(runStart), "endTime", J.ms(t)));
                    runStart = null;
                }
            }
            String mm = Math.round(lo) + "~" + Math.round(hi);
            for (JsonElement r : rows) r.getAsJsonObject().addProperty("maxMinTemperature", mm);
            out.add(J.o("date", day.format(J.D), "week", Met.week(day.atStartOfDay()), "forecast", rows, "latitude", J.d(g, "lat"), "longitude", J.d(g, "lng"),
                    "maxMinTemperature", mm, "todayAllHours", hours, "totalQuantityHours", count, "totalSets", sets));
        }
        return out;
    }

    /** Continuous workable runs [start, end) over the hours from t0. */
    private static List<LocalDateTime[]> runs(JsonObject g, LocalDateTime t0, int hours, Req q) {
        double hs = q.dbl("waveHeight", 99), tp = q.dbl("cycle", 99), ws = q.dbl("wind", 99);
        List<LocalDateTime[]> out = new ArrayList<>();
        LocalDateTime start = null;
        for (int h = 0; h <= hours; h++) {
            LocalDateTime t = t0.plusHours(h);
            if (h < hours && new Met(g, t).workable(hs, tp, ws)) { if (start == null) start = t; }
            else if (start != null) { out.add(new LocalDateTime[] {start, t}); start = null; }
        }
        return out;
    }

    /** A reference year's month: windows of ≥24/48/72 h, hours with waves ok, with wind ok, with wave height ok, with period ok. */
    private static int[] windows(JsonObject g, int month, double hs, double tp, double ws) {
        int[] n = new int[7];
        int run = 0;
        LocalDateTime t = LocalDateTime.of(2023, month, 1, 0, 0);
        for (; t.getMonthValue() == month; t = t.plusHours(1)) {
            Met m = new Met(g, t);
            if (m.waveHeight <= hs && m.cycle <= tp) n[3]++;
            if (m.wspd <= ws) n[4]++;
            if (m.waveHeight <= hs) n[5]++;
            if (m.cycle <= tp) n[6]++;
            if (m.workable(hs, tp, ws)) { run++; continue; }
            count(n, run);
            run = 0;
        }
        count(n, run);
        return n;
    }

    private static void count(int[] n, int run) { for (int k = 0; k < 3; k++) if (run >= 24 * (k + 1)) n[k]++; }

    /** u and v grids in the grib2json layout (north to south, west to east). */
    private static JsonArray windField(State st, String time) {
        LocalDateTime t;
        try { t = LocalDateTime.parse(time.trim().length() == 13 ? time.trim() + ":00" : time.trim().substring(0, 16), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); }
        catch (RuntimeException e) { throw new Fail(10000, "参数校验失败: time 格式 yyyy-MM-dd HH"); }
        JsonObject box = st.single("windBox").getAsJsonObject();
        // The forecast run reaches "hours" past the current hour; later times have no field.
        if (t.isAfter(LocalDateTime.now(J.Z).withMinute(0).withSecond(0).withNano(0).plusHours(J.i(box, "hours")))) return null;
        double lo1 = J.d(box, "lo1"), la1 = J.d(box, "la1"), lo2 = J.d(box, "lo2"), la2 = J.d(box, "la2"), dx = J.d(box, "dx");
        int nx = (int) Math.round((lo2 - lo1) / dx) + 1, ny = (int) Math.round((la1 - la2) / dx) + 1;
        JsonArray u = new JsonArray(), v = new JsonArray();
        for (int j = 0; j < ny; j++)
            for (int i = 0; i < nx; i++) {
                double[] w = Grib.wind(st.rows("grid"), t, la1 - j * dx, lo1 + i * dx);
                u.add(J.r(w[0], 2));
                v.add(J.r(w[1], 2));
            }
        String ref = t.atZone(J.Z).toInstant().toString();
        JsonArray out = new JsonArray();
        for (int pn = 2; pn <= 3; pn++)
            out.add(J.o("header", J.o("parameterCategory", 2, "parameterNumber", pn, "parameterUnit", "m.s-1", "refTime", ref, "forecastTime", 0,
                    "nx", nx, "ny", ny, "lo1", lo1, "la1", la1, "lo2", lo2, "la2", la2, "dx", dx, "dy", dx), "data", pn == 2 ? u : v));
        return out;
    }

    private Sea() {}
}
