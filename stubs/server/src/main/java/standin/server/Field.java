// Stand-in backend handlers for field work: project items, refined forecasts per project, wind-farm
// post-evaluation, scour protection, AIS ships (kono and the ArcGIS feature server), monitoring.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

final class Field {
    static void routes(StandInServer s) {
        State st = s.state;
        // Project items (all kinds of engineering projects), paged and filtered by type; each account sees its own and the seeded ones.
        s.on("GET", "/kono/item", true, q -> {
            String type = q.str("type", ""), name = q.str("name", "");
            List<JsonObject> rows = J.where(st.rows("items"), r -> mine(r, q) && (type.isEmpty() || type.equals(J.s(r, "type"))) && J.s(r, "name").contains(name));
            List<JsonObject> out = new ArrayList<>();
            for (int i = rows.size() - 1; i >= 0; i--) out.add(itemOut(rows.get(i)));
            return J.mpPage(out, q);
        });
        s.on("POST", "/kono/item", true, q -> { st.insert("items", itemIn(J.o("userId", q.userId()), q)); return "添加成功"; });
        s.on("PUT", "/kono/item/{id}", true, q -> { itemIn(item(st, q.var("id"), q), q).addProperty("modifyTime", J.now()); return "修改成功"; });
        s.on("DELETE", "/kono/item/batchDelete", true, q -> {
            List<JsonObject> gone = new ArrayList<>();
            for (String id : q.need("ids").split(",")) gone.add(item(st, id.trim(), q));
            st.rows("items").removeAll(gone);
            return "删除成功";
        });
        s.on("DELETE", "/kono/item/{id}", true, q -> { st.rows("items").remove(item(st, q.var("id"), q)); return "删除成功"; });
        s.on("GET", "/kono/refined/forecast/project/list", true, q -> projectList(st, q, "REFINED_FORECAST"));
        s.on("GET", "/kono/windFarm/project/list", true, q -> projectList(st, q, "ASSESSMENT_OPTION"));

        // Refined forecast for a project's location, three days hourly from now.
        Map<String, Function<Met, Object[]>> kinds = new LinkedHashMap<>();
        kinds.put("windSpeedAndDirection", m -> new Object[] {"gust", (int) Math.round(m.wspd * 1.4), "windDirection", (int) m.wdir, "windSpeed", J.r(m.wspd, 1)});
        kinds.put("wavesAndWind", m -> new Object[] {"cycle", J.r(m.cycle, 1), "waveDirection", J.r(m.wdir, 0), "waveHeight", J.r(m.waveHeight, 2)});
        kinds.put("tide", m -> new Object[] {"tidalLevel", J.r(m.level, 2)});
        kinds.put("surge", m -> new Object[] {"swellDirection", J.r(m.swellDir, 0), "windCycle", J.r(m.swellPeriod, 1), "windWaveHeight", J.r(m.swell, 2)});
        kinds.put("current", m -> new Object[] {"currentDirection", (int) m.curDir, "currentSpeed", J.r(m.cur, 2)});
        for (Map.Entry<String, Function<Met, Object[]>> k : kinds.entrySet()) {
            String line = k.getKey().equals("windSpeedAndDirection") ? "ForLineChart" : "LineChart";
            s.on("GET", "/kono/refined/forecast/" + k.getKey() + "Form/{projectId}", true, q -> {
                JsonObject g = J.nearest(st.rows("grid"), J.d(item(st, q.var("projectId")), "latitude"), J.d(item(st, q.var("projectId")), "longitude"));
                Map<String, JsonArray> byDay = new LinkedHashMap<>();
                for (LocalDateTime t : hours(72)) {
                    JsonObject row = J.o(k.getValue().apply(new Met(g, t)));
                    row.addProperty("isHeader", false);
                    row.addProperty("time", t.format(DateTimeFormatter.ofPattern("HH:00")));
                    byDay.computeIfAbsent(t.format(J.D), d -> new JsonArray()).add(row);
                }
                JsonArray out = new JsonArray();
                byDay.forEach((d, rows) -> out.add(J.o("time", d, "form", rows)));
                return out;
            });
            s.on("GET", "/kono/refined/forecast/" + k.getKey() + line + "/{projectId}", true, q -> {
                JsonObject it = item(st, q.var("projectId")), g = J.nearest(st.rows("grid"), J.d(it, "latitude"), J.d(it, "longitude"));
                JsonArray out = new JsonArray();
                for (LocalDateTime t : hours(72)) {
                    JsonObject row = J.o(k.getValue().apply(new Met(g, t)));
                    row.addProperty("time", J.ms(t));
                    out.add(row);
                }
                return out;
            });
        }
        s.on("GET", "/kono/refined/forecast/windSpeedAndDirectionForRose", true, q -> {
            JsonObject it = item(st, q.need("projectId")), g = J.nearest(st.rows("grid"), J.d(it, "latitude"), J.d(it, "longitude"));
            double[] sum = new double[16], n = new double[16];
            for (LocalDateTime t : hours(24 * Math.max(1, q.num("futureDays", 3)))) {
                Met m = new Met(g, t);
                int sec = (int) Math.round(m.wdir / 22.5) % 16;
                sum[sec] += m.wspd;
                n[sec]++;
            }
            JsonArray out = new JsonArray();
            for (int i = 0; i < 16; i++) out.add(J.o("windDirection", (int) (i * 22.5), "windSpeed", n[i] == 0 ? 0 : J.r(sum[i] / n[i], 1)));
            return out;
        });

        WindFarms.routes(s);
        Typhoons.routes(s);

        // Scour protection: turbines with their bed surveys.
        s.on("GET", "/kono/scourProtection/windDevice/list", true, q -> {
            // A project is listed whole when its name or any of its turbines matches.
            String key = q.str("name", "");
            java.util.Set<Integer> hit = new java.util.HashSet<>();
            for (JsonObject d : st.rows("scourDevices"))
                for (String k : new String[] {"name", "deviceNo", "projectName"}) if (J.s(d, k).contains(key)) hit.add(J.i(d, "projectId"));
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject d : st.rows("scourDevices")) {
                if (!hit.contains(J.i(d, "projectId"))) continue;
                JsonObject gr = groups.computeIfAbsent(J.i(d, "projectId"), p -> J.o("projectId", p, "projectName", J.s(d, "projectName"), "data", new JsonArray(), "latitude", 0, "longitude", 0));
                gr.getAsJsonArray("data").add(J.o("deviceNo", J.s(d, "deviceNo"), "id", J.i(d, "id"), "latitude", J.d(d, "lat"), "longitude", J.d(d, "lng"),
                        "projectId", J.i(d, "projectId"), "projectName", J.s(d, "projectName"), "windDeviceStatus", J.i(d, "status"), "name", J.s(d, "name"),
                        "latLng", null, "type", J.i(d, "type")));
            }
            for (JsonObject gr : groups.values()) {
                JsonArray ds = gr.getAsJsonArray("data");
                double la = 0, lo = 0;
                for (JsonElement d : ds) { la += J.d(d.getAsJsonObject(), "latitude") / ds.size(); lo += J.d(d.getAsJsonObject(), "longitude") / ds.size(); }
                gr.addProperty("latitude", J.r(la, 5));
                gr.addProperty("longitude", J.r(lo, 5));
            }
            return new ArrayList<>(groups.values());
        });
        s.on("GET", "/kono/scourProtection/windDevice/{id}", true, q -> {
            JsonObject d = device(st, q.varInt("id"));
            JsonArray list = new JsonArray();
            for (JsonElement v : d.getAsJsonArray("surveys")) list.add(J.o("monitoringDate", J.s(v.getAsJsonObject(), "date"), "terrainId", J.i(v.getAsJsonObject(), "id")));
            return J.o("constructionDate", J.s(d, "constructionDate"), "deviceNo", J.s(d, "deviceNo"), "id", J.i(d, "id"), "monitoringList", list,
                    "pileDrivingDate", J.s(d, "pileDrivingDate"), "projectName", J.s(d, "projectName"), "scourProtectionMode", J.s(d, "scourProtectionMode"));
        });
        s.on("GET", "/kono/scourProtection/scourTendency/{id}", true, q -> {
            JsonObject d = device(st, q.varInt("id"));
            JsonArray sv = d.getAsJsonArray("surveys"), out = new JsonArray();
            for (int i = 1; i < sv.size(); i++) {
                JsonObject a = sv.get(i - 1).getAsJsonObject(), b = sv.get(i).getAsJsonObject();
                double dd = J.d(b, "depth") - J.d(a, "depth"), dr = J.d(b, "rangeRadius") - J.d(a, "rangeRadius");
                String c = String.format("冲刷深度%s%.2fm，冲刷范围%s%.1fm，%s", dd >= 0 ? "增加" : "减少", Math.abs(dd), dr >= 0 ? "扩大" : "缩小", Math.abs(dr),
                        dd > 0.3 ? "冲刷加剧，建议加强防护" : dd > 0 ? "冲刷缓慢发展，持续监测" : "冲刷趋于稳定");
                out.add(J.o("conclusion", c, "deviceNo", J.s(d, "deviceNo"), "img", st.base + "/files/scour-" + J.i(d, "id") + "-" + J.i(b, "id") + ".tif",
                        "monitoringDate", J.ms(LocalDate.parse(J.s(a, "date")).atStartOfDay()), "monitoringEndDate", J.ms(LocalDate.parse(J.s(b, "date")).atStartOfDay()),
                        "projectName", J.s(d, "projectName")));
            }
            return out;
        });
        s.on("GET", "/kono/scourProtection/terrainDetection/{id}", true, q -> {
            int id = q.varInt("id");
            for (JsonObject d : st.rows("scourDevices"))
                for (JsonElement v : d.getAsJsonArray("surveys"))
                    if (J.i(v.getAsJsonObject(), "id") == id)
                        return J.o("depth", J.d(v.getAsJsonObject(), "depth"), "deviceNo", J.s(d, "deviceNo"), "img", st.base + "/files/terrain-" + id + ".tif",
                                "monitoringDate", J.s(v.getAsJsonObject(), "date"), "rangeRadius", J.d(v.getAsJsonObject(), "rangeRadius"));
            throw new Fail(500, "监测记录不存在: " + id);
        });

        // AIS ships, moved by dead reckoning from their reported course and speed since the server started.
        s.on("GET", "/kono/aisShip/list", true, q -> {
            double la1 = q.dbl("startLatitude"), lo1 = q.dbl("startLongitude"), la2 = q.dbl("endLatitude"), lo2 = q.dbl("endLongitude");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sh : ships(st)) {
                double la = J.d(sh, "latitude"), lo = J.d(sh, "longitude");
                if (!(la >= Math.min(la1, la2) && la <= Math.max(la1, la2) && lo >= Math.min(lo1, lo2) && lo <= Math.max(lo1, lo2))) continue;
                // This feed gives course and draught in tenths of a degree and of a metre, as the ship dialog reads them.
                sh.addProperty("cog", J.d(sh, "cog") * 10);
                sh.addProperty("draft", String.valueOf(Math.round(Double.parseDouble(J.s(sh, "draft")) * 10)));
                out.add(sh);
            }
            return out;
        });
        s.on("GET", "/kono/aisShip/groupList", true, q -> groups(ships(st), q.dbl("coordinateRasterLength", 0.1), Integer.MAX_VALUE, true));
        s.on("GET", "/kono/kenuoyun/getByShip", true, q -> groups(ships(st), q.dbl("x", 0.3), q.num("count", 100), false));
        for (String verb : new String[] {"GET", "POST"})
            s.on(verb, "/server/rest/services/Public/{service}/FeatureServer/0/query", false, q -> {
                Object out;
                try { out = arcgis(st, q); } catch (Fail f) { out = J.o("error", J.o("code", f.code, "message", f.getMessage(), "details", new JsonArray())); }
                // The f parameter is ignored here, so the answer is always JSON text; ArcGIS
                // Server picks the response format (such as json, pjson or html) from f.
                return StandInServer.Raw.text(200, "application/json; charset=utf-8", J.G.toJson(J.tree(out)));
            });

        Monitoring.routes(s);
        Grib.routes(s);
    }

    private static boolean mine(JsonObject r, Req q) { return !r.has("userId") || J.i(r, "userId") == q.userId(); }

    /** The item, if the account may see it. */
    private static JsonObject item(State st, String id, Req q) {
        JsonObject r = item(st, id);
        if (!mine(r, q)) throw new Fail(500, "项目不存在: " + id);
        return r;
    }

    static JsonObject item(State st, String id) {
        try {
            JsonObject r = st.byId("items", Integer.parseInt(id));
            if (r != null) return r;
        } catch (NumberFormatException ignored) { }
        throw new Fail(500, "项目不存在: " + id);
    }

    private static JsonObject itemOut(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("id", String.valueOf(J.i(r, "id")));
        o.addProperty("isSelected", false);
        return o;
    }

    private static JsonObject itemIn(JsonObject r, Req q) {
        r.addProperty("name", q.need("name"));
        r.addProperty("type", q.need("type"));
        r.addProperty("latitude", Sea.lat(q));
        r.addProperty("longitude", Sea.lng(q));
        for (String k : new String[] {"description", "linkman", "contactPhone"}) r.addProperty(k, q.str(k, ""));
        JsonElement me = q.obj().get("monitoringElement");
        r.add("monitoringElement", me == null || me.isJsonNull() ? new JsonArray() : me);
        return r;
    }

    private static JsonObject projectList(State st, Req q, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : st.rows("items"))
            if (type.equals(J.s(r, "type")) && mine(r, q))
                rows.add(J.o("id", J.i(r, "id"), "projectName", J.s(r, "name"), "projectStartDate", J.ms(LocalDateTime.parse(J.s(r, "createTime"), J.DT)), "isSelected", false));
        return J.mpPage(rows, q);
    }

    private static List<LocalDateTime> hours(int n) {
        LocalDateTime t0 = LocalDateTime.now(J.Z).withMinute(0).withSecond(0).withNano(0);
        List<LocalDateTime> out = new ArrayList<>();
        for (int h = 0; h < n; h++) out.add(t0.plusHours(h));
        return out;
    }

    private static JsonObject device(State st, int id) {
        JsonObject d = st.byId("scourDevices", id);
        if (d == null) throw new Fail(500, "风机不存在: " + id);
        return d;
    }

    /** AIS rows with positions advanced along course over ground at speed over ground. */
    private static List<JsonObject> ships(State st) {
        double hours = (System.currentTimeMillis() - st.started) / 3600000.0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.rows("ais")) {
            JsonObject o = r.deepCopy();
            double km = J.d(r, "sog") * 1.852 * hours, c = Math.toRadians(J.d(r, "cog"));
            o.addProperty("latitude", J.r(J.d(r, "latitude") + km * Math.cos(c) / 111.32, 6));
            o.addProperty("longitude", J.r(J.d(r, "longitude") + km * Math.sin(c) / (111.32 * Math.cos(Math.toRadians(J.d(r, "latitude")))), 6));
            // Fields the feed leaves at defaults: class B transponders on small craft, heading along the course.
            o.addProperty("mmsi", J.s(r, "id"));
            o.addProperty("receivetime", J.now());
            o.addProperty("thead", J.d(r, "cog"));
            o.addProperty("forward", (int) J.d(r, "cog"));
            o.addProperty("indicator", J.d(r, "length") < 45 ? "B" : "A");
            o.addProperty("type", J.d(r, "length") < 45 ? 2 : 1);
            if (!r.has("navistat")) o.addProperty("navistat", J.d(r, "sog") > 0 ? "0" : "1");
            for (String k : new String[] {"rot", "utctime", "ver", "eta"}) o.addProperty(k, "0");
            o.addProperty("devicetype", 1);
            o.addProperty("dte", 0);
            o.addProperty("raim", 0);
            o.addProperty("posacur", 1.0);
            out.add(o);
        }
        return out;
    }

    /** Ships counted per raster cell, at the cell's mean position. */
    private static List<JsonObject> groups(List<JsonObject> ships, double cell, int limit, boolean withCount) {
        if (cell <= 0) throw new Fail(10000, "参数校验失败: 栅格长度");
        Map<String, double[]> cells = new LinkedHashMap<>();
        for (JsonObject sh : ships) {
            double la = J.d(sh, "latitude"), lo = J.d(sh, "longitude");
            double[] c = cells.computeIfAbsent(Math.floor(la / cell) + ":" + Math.floor(lo / cell), k -> new double[3]);
            c[0] += la; c[1] += lo; c[2]++;
        }
        List<JsonObject> out = new ArrayList<>();
        for (double[] c : cells.values()) {
            if (out.size() >= limit) break;
            JsonObject o = J.o("latitude", J.r(c[0] / c[2], 5), "longitude", J.r(c[1] / c[2], 5));
            if (withCount) o.addProperty("count", (int) c[2]);
            out.add(o);
        }
        return out;
    }

    /** ArcGIS FeatureServer layer 0 query over the AIS ships: where, envelope, paging, count and ids. */
    private static JsonObject arcgis(State st, Req q) {
        List<JsonObject> feats = new ArrayList<>();
        int oid = 0;
        for (JsonObject sh : ships(st)) {
            double len = J.d(sh, "length"), w = J.d(sh, "width");
            feats.add(J.o("aisshiptype", J.i(sh, "shipAndCargType"), "callsign", J.s(sh, "callno"), "chinesename", J.s(sh, "cnname"), "cog", J.d(sh, "cog"),
                    "destination", J.s(sh, "dest"), "draught", Double.parseDouble(J.s(sh, "draft")), "englishname", J.s(sh, "shipname"), "eta", 0, "fileid", "",
                    "fileshiptype", J.i(sh, "type"), "heading", J.d(sh, "thead"), "id", J.s(sh, "id"), "imo", J.s(sh, "imo"), "lat", J.d(sh, "latitude"),
                    "length", len, "lon", J.d(sh, "longitude"), "mmsi", J.s(sh, "id"), "name", J.s(sh, "shipname"), "objectid", ++oid, "shipno", J.s(sh, "id"),
                    "shiptype", J.i(sh, "shipAndCargType"), "sog", J.d(sh, "sog"), "tagstwo", 0, "time", System.currentTimeMillis(), "timeout", 0,
                    "tobow", len / 2, "toport", String.valueOf(w / 2), "tostarboard", w / 2, "tostern", len / 2, "version", Integer.parseInt(J.s(sh, "ver")), "width", w));
        }
        Where where = new Where(q.str("where", "1=1"));
        // Only an envelope is read, and inSR, spatialRel and geometryType are ignored: the numbers
        // are always taken as longitude and latitude, and a ship counts when it lies inside or on
        // the box edges. ArcGIS Server reads the geometry in inSR, applies the spatialRel test and
        // also accepts points, polylines and polygons.
        double[] env = envelope(q.str("geometry", ""));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : feats)
            if (where.test(a) && (env == null || (J.d(a, "lon") >= env[0] && J.d(a, "lat") >= env[1] && J.d(a, "lon") <= env[2] && J.d(a, "lat") <= env[3]))) hits.add(a);
        if ("true".equalsIgnoreCase(q.str("returnCountOnly", ""))) return J.o("count", hits.size());
        String ids = q.str("returnIdsOnly", q.str("returnidsOnly", ""));
        if ("true".equalsIgnoreCase(ids)) {
            JsonArray a = new JsonArray();
            for (JsonObject h : hits) a.add(J.i(h, "objectid"));
            return J.o("objectIdFieldName", "objectid", "objectIds", a);
        }
        int off = q.num("resultOffset", 0), n = q.num("resultRecordCount", 1000);
        String out = q.str("outFields", "*");
        JsonArray features = new JsonArray();
        // orderByFields is ignored, so pages follow the order the ship rows are seeded in, unlike
        // ArcGIS Server, which sorts by those fields before it applies resultOffset.
        for (JsonObject h : hits.subList(Math.min(off, hits.size()), Math.min(hits.size(), off + n))) {
            JsonObject attrs = h;
            if (!out.equals("*")) {
                attrs = new JsonObject();
                for (String f : out.split(",")) for (String k : h.keySet()) if (k.equalsIgnoreCase(f.trim())) attrs.add(k, h.get(k));
            }
            // Geometry is attached to every feature in WGS84 whatever returnGeometry and outSR
            // say, whereas ArcGIS Server leaves it out when returnGeometry is false and projects
            // it to outSR.
            features.add(J.o("attributes", attrs, "geometry", J.o("x", J.d(h, "lon"), "y", J.d(h, "lat"))));
        }
        JsonArray fields = new JsonArray();
        if (!feats.isEmpty())
            for (Map.Entry<String, JsonElement> e : feats.get(0).entrySet()) {
                boolean str = e.getValue().getAsJsonPrimitive().isString();
                fields.add(J.o("name", e.getKey(), "alias", e.getKey(), "type", e.getKey().equals("objectid") ? "esriFieldTypeOID" : str ? "esriFieldTypeString" : "esriFieldTypeDouble", "length", str ? 64 : 8));
            }
        return J.o("objectIdFieldName", "objectid", "geometryType", "esriGeometryPoint", "spatialReference", J.o("wkid", 4326, "latestWkid", 4326),
                "fields", fields, "features", features, "exceededTransferLimit", off + n < hits.size());
    }

    /** An envelope as xmin,ymin,xmax,ymax or as JSON {xmin,ymin,xmax,ymax}. */
    private static double[] envelope(String g) {
        if (g.isBlank()) return null;
        try {
            if (g.trim().startsWith("{")) {
                JsonObject o = com.google.gson.JsonParser.parseString(g).getAsJsonObject();
                double x1 = J.d(o, "xmin"), x2 = J.d(o, "xmax"), y1 = J.d(o, "ymin"), y2 = J.d(o, "ymax");
                return new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2)};
            }
            double[] v = Arrays.stream(g.split(",")).mapToDouble(Double::parseDouble).toArray();
            return new double[] {Math.min(v[0], v[2]), Math.min(v[1], v[3]), Math.max(v[0], v[2]), Math.max(v[1], v[3])};
        } catch (RuntimeException e) {
            throw new Fail(400, "Invalid geometry");
        }
    }

    /** A SQL-92 where clause over attributes: comparisons, IN, LIKE, AND, OR, NOT, parentheses. */
    static final class Where {
        private final List<String> tok = new ArrayList<>();
        private int p;
        private JsonObject row;

        Where(String s) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s*('(?:[^']|'')*'|<=|>=|<>|!=|[=<>(),]|[-+]?\\d+(?:\\.\\d+)?|[A-Za-z_][A-Za-z_0-9]*)").matcher(s);
            int at = 0;
            while (at < s.length() && m.find(at) && m.start() == at) { tok.add(m.group(1)); at = m.end(); }
            if (!s.substring(at).isBlank()) throw new Fail(400, "Invalid where clause: " + s);
        }

        boolean test(JsonObject r) {
            row = r;
            p = 0;
            boolean v = or();
            if (p != tok.size()) throw new Fail(400, "Invalid where clause near " + tok.get(p));
            return v;
        }

        private String peek() { return p < tok.size() ? tok.get(p) : ""; }
        private boolean eat(String t) { if (peek().equalsIgnoreCase(t)) { p++; return true; } return false; }

        private boolean or() { boolean v = and(); while (eat("or")) v |= and(); return v; }
        private boolean and() { boolean v = not(); while (eat("and")) v &= not(); return v; }
        private boolean not() {
            if (eat("not")) return !not();
            if (eat("(")) { boolean v = or(); if (!eat(")")) throw new Fail(400, "Invalid where clause: missing )"); return v; }
            String a = value();
            if (eat("in")) {
                eat("(");
                boolean hit = false;
                do hit |= cmp(a, value()) == 0; while (eat(","));
                eat(")");
                return hit;
            }
            if (eat("like")) return a.matches(value().replace("%", ".*").replace("_", "."));
            // Any token after the left value is taken as a comparison operator. Where clauses that
            // ArcGIS Server accepts with IS NULL, BETWEEN or functions such as UPPER therefore end
            // in a 400 error here: the NULL keyword is looked up as a field name, and BETWEEN
            // falls to the unknown-operator case.
            String op = tok.get(p++);
            int c = cmp(a, value());
            return switch (op) {
                case "=" -> c == 0; case "<>", "!=" -> c != 0; case "<" -> c < 0; case "<=" -> c <= 0; case ">" -> c > 0; case ">=" -> c >= 0;
                default -> throw new Fail(400, "Invalid where operator " + op);
            };
        }

        private String value() {
            String t = tok.get(p++);
            if (t.startsWith("'")) return t.substring(1, t.length() - 1).replace("''", "'");
            if (Character.isLetter(t.charAt(0)) || t.charAt(0) == '_') {
                for (String k : row.keySet()) if (k.equalsIgnoreCase(t)) return row.get(k).isJsonNull() ? "" : row.get(k).getAsString();
                throw new Fail(400, "Invalid field in where clause: " + t);
            }
            return t;
        }

        private static int cmp(String a, String b) {
            try { return Double.compare(Double.parseDouble(a), Double.parseDouble(b)); } catch (NumberFormatException e) { return a.compareTo(b); }
        }
    }

    private Field() {}
}
