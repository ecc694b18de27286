// Stand-in backend carbon handlers: enterprise carbon-neutral projects (save, reduction estimate,
// certification) and the low-carbon-life activity (tasks, riding tracks, audit, points, ranking, prizes).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

/**
 * Registers the carbon handlers over the rows in the shared State. A project must be saved, then
 * calculated (which sets carbonReductions), before verify accepts it; saving an existing project
 * clears that value and its certified state again. Task records are created by submit, or by
 * shared for task 6, and closed by settle, either through an auditor or when a riding route
 * reports FINISH. On a pass, settle adds the task's points to the user's score and earned counters
 * and records the CO2 reduction, which info, rank/list and prize/exchange then read.
 */
final class Carbon {
    static void routes(StandInServer s) {
        State st = s.state;
        String e = "/kono/carbon/enterprise/", p = "/kono/carbon/personal/";
        s.on("GET", e + "project/page", true, q -> {
            String name = q.str("projectName", "");
            int type = q.num("projectType", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : st.rows("carbonProjects"))
                if (J.i(r, "userId") == q.userId() && J.s(r, "projectName").contains(name) && (type <= 0 || J.i(r, "projectType") == type))
                    out.add(J.o("id", J.i(r, "id"), "projectName", J.s(r, "projectName"), "areaName", J.s(r, "areaName"), "province", J.s(r, "province"),
                            "isProduction", J.s(r, "isProduction"), "certifiedState", J.i(r, "certifiedState")));
            return J.mpPage(out, q);
        });
        s.on("GET", e + "project/type/list", true, q -> st.rows("carbonTypes"));
        s.on("GET", e + "project/area", true, q -> st.rows("grids"));
        s.on("GET", e + "project/{id}", true, q -> {
            JsonObject r = project(st, q, q.varInt("id")).deepCopy();
            for (String k : new String[] {"nowProductionDate", "startProductionDate"}) if (!"".equals(J.s(r, k))) r.addProperty(k, J.dayMs(J.s(r, k), false));
            return r;
        });
        s.on("POST", e + "project/save", true, q -> {
            String name = q.need("projectName");
            JsonObject area = area(st, q.str("areaName", ""), q.str("province", ""));
            if (st.byId("carbonTypes", q.num("projectType", 0)) == null) throw new Fail(10000, "参数校验失败: projectType");
            String now = day(q.str("nowProductionDate", "")), start = day(q.str("startProductionDate", ""));
            if ("yes".equals(q.str("isProduction")) && (now.isEmpty() || start.isEmpty())) throw new Fail(10000, "参数校验失败: 投产时间");
            int id = q.num("id", 0);
            JsonObject r = id > 0 ? project(st, q, id) : st.insert("carbonProjects", J.o("userId", q.userId(), "certifiedState", 0, "carbonReductions", null, "carbonTradingPrice", null));
            for (String k : new String[] {"annualOnGridEnergy", "installedPowerCapacity"}) r.addProperty(k, q.dbl(k, 0));
            for (String k : new String[] {"businessDuration", "certifiedYears", "yearOperatingTime", "projectType"}) r.addProperty(k, q.num(k, 0));
            r.addProperty("isProduction", q.str("isProduction", ""));
            r.addProperty("nowProductionDate", now);
            r.addProperty("startProductionDate", start);
            r.addProperty("projectName", name);
            r.addProperty("areaId", J.i(area, "id"));
            r.addProperty("areaName", J.s(area, "parent"));
            r.addProperty("province", J.s(area, "area"));
            if (id > 0) { r.add("carbonReductions", null); r.addProperty("certifiedState", 0); }
            return String.valueOf(J.i(r, "id"));
        });
        s.on("POST", e + "project/calculate", true, q -> {
            JsonObject r = project(st, q, q.num("id", 0)), area = null;
            for (JsonObject g : st.rows("grids")) for (JsonElement c : g.getAsJsonArray("children")) if (J.i(c.getAsJsonObject(), "id") == J.i(r, "areaId")) area = g;
            if (area == null) throw new Fail(500, "项目地区未设置");
            // 10^4 kWh × 10 = MWh; × grid emission factor (tCO2/MWh) = tCO2 a year.
            double t = J.r(J.d(r, "annualOnGridEnergy") * 10 * J.d(area, "emissionFactor"), 2), price = st.single("carbonPrice").getAsDouble();
            r.addProperty("carbonReductions", t);
            r.addProperty("carbonTradingPrice", price);
            return J.o("carbonReductions", t, "carbonTradingPrice", price, "id", J.i(r, "id"));
        });
        // Verification marks the calculated project verified (1) and answers its certificate picture.
        s.on("POST", e + "verify", true, q -> {
            JsonObject r = project(st, q, q.num("id", 0));
            if (!r.has("carbonReductions") || r.get("carbonReductions").isJsonNull()) throw new Fail(500, "请先完成减排量测算");
            r.addProperty("certifiedState", 1);
            return st.base + "/files/certificate-" + J.i(r, "id") + ".png";
        });

        s.on("GET", p + "info", true, q -> {
            JsonObject a = activity(st);
            return J.o("carbonEmissionReduction", J.r(sum(st, q.userId(), "carbon"), 2), "score", J.i(q.user, "score"), "startDate", J.dayMs(J.s(a, "startDate"), false),
                    "endDate", J.dayMs(J.s(a, "endDate"), true), "task", tasks(st, q.userId()));
        });
        s.on("GET", p + "audit/info", true, q -> {
            auditor(q);
            JsonObject a = activity(st);
            int todo = J.where(st.rows("taskRecords"), r -> "TODO".equals(J.s(r, "status"))).size();
            int done = J.where(st.rows("taskRecords"), r -> J.i(r, "auditorId") == q.userId()).size();
            return J.o("auditedNumber", done, "todoNumber", todo, "startDate", J.dayMs(J.s(a, "startDate"), false), "endDate", J.dayMs(J.s(a, "endDate"), true),
                    "task", tasks(st, q.userId()));
        });
        s.on("GET", p + "task/list", true, q -> {
            String status = q.str("status", "");
            int type = q.num("taskType", 0);
            // An auditor's status tabs: every record waiting for audit, and the records the auditor passed or rejected.
            boolean audit = !status.isEmpty() && isAuditor(q);
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> rows = st.rows("taskRecords");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject r = rows.get(i);
                if ((audit ? "TODO".equals(status) || J.i(r, "auditorId") == q.userId() : J.i(r, "userId") == q.userId()) && (status.isEmpty() || status.equals(J.s(r, "status"))) && (type <= 0 || J.i(r, "taskType") == type))
                    out.add(record(st, r, false));
            }
            return J.mpPage(out, q);
        });
        s.on("GET", p + "task/{id}", true, q -> {
            JsonObject r = st.byId("taskRecords", q.varInt("id"));
            if (r == null || (J.i(r, "userId") != q.userId() && !isAuditor(q))) throw new Fail(500, "任务记录不存在");
            return record(st, r, true);
        });
        s.on("POST", p + "task/submit", true, q -> {
            JsonObject task = st.byId("carbonTasks", q.num("taskType", 0));
            if (task == null) throw new Fail(10000, "参数校验失败: taskType");
            if (J.i(task, "id") > 7 || "share".equals(J.s(task, "kind"))) throw new Fail(500, "该任务不能提交");
            if (!running(st)) throw new Fail(500, "活动未开始或已结束");
            if (today(st, q.userId(), task) >= J.i(task, "taskToplimit")) throw new Fail(500, "今日提交次数已达上限");
            JsonElement images = q.obj().has("imagesUrl") ? q.obj().get("imagesUrl") : new JsonArray();
            boolean route = "route".equals(J.s(task, "kind"));
            if (!route && (!images.isJsonArray() || images.getAsJsonArray().isEmpty())) throw new Fail(10000, "请上传凭证照片");
            if (!route && J.s(task, "per") != null && q.dbl(J.s(task, "per"), 0) <= 0) throw new Fail(10000, "参数校验失败: " + J.s(task, "per"));
            JsonObject r = st.insert("taskRecords", J.o("userId", q.userId(), "taskType", J.i(task, "id"), "client", q.str("client", "app"), "auditOpinion", "",
                    "images", images, "route", new JsonArray(), "status", route ? "UNDERWAY" : "TODO"));
            for (String k : new String[] {"clothesNumber", "clothingWeight", "exerciseTime", "movementSpeed", "sportsMileage", "stepCount"}) r.addProperty(k, q.dbl(k, 0));
            return String.valueOf(J.i(r, "id"));
        });
        s.on("POST", p + "reportingLocation", true, q -> {
            JsonObject r = st.byId("taskRecords", q.num("taskId", 0));
            if (r == null || J.i(r, "userId") != q.userId()) throw new Fail(500, "任务不存在");
            if (!"UNDERWAY".equals(J.s(r, "status"))) throw new Fail(500, "任务已结束");
            for (String k : new String[] {"exerciseTime", "movementSpeed", "sportsMileage"}) r.addProperty(k, q.dbl(k, J.d(r, k)));
            String status = q.str("status", "UNDERWAY");
            JsonArray route = r.getAsJsonArray("route");
            // A pause ends the current line; the next reported point starts a new one.
            boolean point = q.dbl("latitude", 0) != 0 || q.dbl("longitude", 0) != 0;
            int line = J.i(r, "line");
            if (point && J.i(r, "paused") == 1 && !"PAUSE".equals(status)) { line++; r.addProperty("paused", 0); }
            if ("PAUSE".equals(status)) r.addProperty("paused", 1);
            r.addProperty("line", line);
            if (point)
                route.add(J.o("exerciseTime", q.num("exerciseTime", 0), "latitude", q.dbl("latitude"), "longitude", q.dbl("longitude"), "line", line,
                        "linePosition", String.valueOf(route.size()), "movementSpeed", q.dbl("movementSpeed", 0), "sportsMileage", q.dbl("sportsMileage", 0), "taskId", J.i(r, "id")));
            if ("FINISH".equals(status)) {
                boolean ok = J.d(r, "sportsMileage") >= 1;
                r.addProperty("auditOpinion", ok ? "轨迹有效，自动通过" : "运动距离不足1公里");
                settle(st, r, ok);
            }
            return String.valueOf(J.i(r, "id"));
        });
        s.on("POST", p + "task/audit", true, q -> {
            auditor(q);
            JsonObject r = st.byId("taskRecords", q.num("id", 0));
            if (r == null || !"TODO".equals(J.s(r, "status"))) throw new Fail(500, "该记录不在待审核状态");
            String v = q.need("auditStatus");
            if (!v.equals("PASS") && !v.equals("REJECT")) throw new Fail(10000, "参数校验失败: auditStatus");
            r.addProperty("auditOpinion", q.str("auditOpinion", ""));
            r.addProperty("auditorId", q.userId());
            settle(st, r, v.equals("PASS"));
            return v.equals("PASS") ? "审核通过" : "已驳回";
        });
        // The activity rules as a PDF, one page per entry of the data's rules pages.
        s.on("GET", "/resource/production/{name}", false, q -> {
            JsonObject rules = st.single("rules").getAsJsonObject();
            if (!J.s(rules, "file").equals(q.var("name"))) return StandInServer.Raw.text(404, "text/plain", "not found: " + q.path);
            return new StandInServer.Raw(200, "application/pdf", pdf(rules.getAsJsonArray("pages")));
        });
        // Type 0 is the week's board (points and reduction of the records audited since Monday), 1 the total by points, 2 the total by reduction.
        s.on("GET", p + "rank/list", true, q -> {
            int type = q.num("type", 1);
            boolean byCarbon = type == 2;
            String since = type == 0 ? LocalDate.now(J.Z).with(java.time.DayOfWeek.MONDAY).atStartOfDay().format(J.DT) : null;
            List<JsonObject> ranks = new ArrayList<>();
            for (JsonObject u : st.rows("users"))
                ranks.add(J.o("userId", J.i(u, "id"), "nickName", J.s(u, "nickName"), "icon", J.s(u, "icon"),
                        "score", since == null ? J.i(u, "earned") : weekPoints(st, J.i(u, "id"), since),
                        "carbon", J.r(since == null ? sum(st, J.i(u, "id"), "carbon") : sum(st, J.i(u, "id"), "carbon", since), 2), "historyRankFirst", null, "rankList", null));
            ranks.sort(Comparator.comparingDouble((JsonObject r) -> -J.d(r, byCarbon ? "carbon" : "score")).thenComparingInt(r -> J.i(r, "userId")));
            JsonObject me = null;
            for (int i = 0; i < ranks.size(); i++) {
                ranks.get(i).addProperty("position", i + 1);
                if (J.i(ranks.get(i), "userId") == q.userId()) me = ranks.get(i).deepCopy();
            }
            me.add("rankList", J.arr(ranks.subList(0, Math.min(50, ranks.size()))));
            me.add("historyRankFirst", J.arr(List.of(J.s(ranks.get(0), "nickName"))));
            return me;
        });
        s.on("GET", p + "prize/list", true, q -> {
            String name = q.str("prizeName", "");
            int lo = q.num("pointsBetween", 0), hi = q.num("pointsEnd", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject pr : st.rows("prizes"))
                if (J.s(pr, "prizeName").contains(name) && J.i(pr, "prizePoints") >= lo && (hi <= 0 || J.i(pr, "prizePoints") <= hi)) {
                    JsonObject o = pr.deepCopy();
                    o.addProperty("owned", J.where(st.rows("exchanges"), x -> J.i(x, "userId") == q.userId() && J.i(x, "prizeId") == J.i(pr, "id")).size());
                    out.add(o);
                }
            if ("desc".equalsIgnoreCase(q.str("sort", ""))) out.sort(Comparator.comparingInt((JsonObject r) -> -J.i(r, "prizePoints")));
            else if (!q.str("orderBy", "").isEmpty()) out.sort(Comparator.comparingInt(r -> J.i(r, "prizePoints")));
            return J.mpPage(out, q);
        });
        s.on("POST", p + "prize/exchange", true, q -> {
            JsonObject pr = st.byId("prizes", q.num("id", 0));
            if (pr == null || J.i(pr, "isEnable") != 1) throw new Fail(500, "奖品不存在或已下架");
            if (J.i(pr, "totalStock") <= 0) throw new Fail(500, "库存不足");
            if (J.i(q.user, "score") < J.i(pr, "prizePoints")) throw new Fail(500, "积分不足");
            pr.addProperty("totalStock", J.i(pr, "totalStock") - 1);
            q.user.addProperty("score", J.i(q.user, "score") - J.i(pr, "prizePoints"));
            st.insert("exchanges", J.o("userId", q.userId(), "prizeId", J.i(pr, "id")));
            return "兑换成功";
        });
        s.on("GET", p + "prize/record", true, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.rows("exchanges"))
                if (J.i(x, "userId") == q.userId()) {
                    JsonObject pr = st.byId("prizes", J.i(x, "prizeId"));
                    out.add(0, J.o("createTime", String.valueOf(J.ms(java.time.LocalDateTime.parse(J.s(x, "createTime"), J.DT))), "prizeImage", pr.get("prizeImage"), "prizeName", J.s(pr, "prizeName"), "prizePoints", J.i(pr, "prizePoints")));
                }
            return J.o("record", J.mpPage(out, q), "score", J.i(q.user, "score"));
        });
    }

    /** The caller's project [id]; another account's is not found. */
    private static JsonObject project(State st, Req q, int id) {
        JsonObject r = st.byId("carbonProjects", id);
        if (r == null || J.i(r, "userId") != q.userId()) throw new Fail(500, "项目不存在: " + id);
        return r;
    }

    /** The child area (province) named, with its parent grid region's name. */
    private static JsonObject area(State st, String region, String province) {
        for (JsonObject g : st.rows("grids"))
            for (JsonElement c : g.getAsJsonArray("children"))
                if (J.s(c.getAsJsonObject(), "area").equals(province) && (region.isEmpty() || J.s(g, "area").equals(region))) {
                    JsonObject o = c.getAsJsonObject().deepCopy();
                    o.addProperty("parent", J.s(g, "area"));
                    return o;
                }
        throw new Fail(10000, "参数校验失败: 所属地区");
    }

    /** A production date as yyyy-MM-dd: the app sends "yyyy-01-01", or "null" when not producing. */
    private static String day(String v) {
        if (v.isEmpty() || v.equals("null")) return "";
        try {
            return v.matches("\\d{9,}") ? java.time.Instant.ofEpochMilli(Long.parseLong(v)).atZone(J.Z).toLocalDate().toString() : LocalDate.parse(v.substring(0, Math.min(10, v.length()))).toString();
        } catch (RuntimeException x) {
            throw new Fail(10000, "参数校验失败: 投产时间");
        }
    }

    private static JsonObject activity(State st) {
        for (JsonObject a : st.rows("activities")) if ("低碳生活".equals(J.s(a, "name"))) return a;
        throw new Fail(500, "活动未开始");
    }

    private static boolean isAuditor(Req q) { return q.user.getAsJsonArray("roleName").toString().contains("低碳生活审核员"); }

    private static boolean running(State st) {
        String today = LocalDate.now(J.Z).toString();
        JsonObject a = activity(st);
        return J.s(a, "startDate").compareTo(today) <= 0 && J.s(a, "endDate").compareTo(today) >= 0;
    }

    /** The user's records of the task made today. */
    private static int today(State st, int user, JsonObject task) {
        String today = LocalDate.now(J.Z).toString();
        return J.where(st.rows("taskRecords"), r -> J.i(r, "userId") == user && J.i(r, "taskType") == J.i(task, "id") && J.s(r, "createTime").startsWith(today)).size();
    }

    /** Task 6 (recommend the app): a friend entering the user's share code earns it, up to the daily limit. */
    static void shared(State st, JsonObject inviter) {
        JsonObject task = st.byId("carbonTasks", 6);
        if (task == null || !running(st) || today(st, J.i(inviter, "id"), task) >= J.i(task, "taskToplimit")) return;
        settle(st, st.insert("taskRecords", J.o("userId", J.i(inviter, "id"), "taskType", 6, "client", "app", "auditOpinion", "好友填写分享码",
                "images", new JsonArray(), "route", new JsonArray())), true);
    }
    private static void auditor(Req q) { if (!isAuditor(q)) throw new Fail(500, "无审核权限"); }

    /** Sum of a settled field over the user's passed records. */
    private static double sum(State st, int user, String field) {
        double s = 0;
        for (JsonObject r : st.rows("taskRecords")) if (J.i(r, "userId") == user && "PASS".equals(J.s(r, "status"))) s += J.d(r, field);
        return s;
    }

    /** The user's passed records audited at or after [since] (yyyy-MM-dd HH:mm:ss). */
    private static List<JsonObject> passedSince(State st, int user, String since) {
        return J.where(st.rows("taskRecords"), r -> J.i(r, "userId") == user && "PASS".equals(J.s(r, "status"))
                && r.has("auditTime") && J.s(r, "auditTime").compareTo(since) >= 0);
    }

    private static double sum(State st, int user, String field, String since) {
        double s = 0;
        for (JsonObject r : passedSince(st, user, since)) s += J.d(r, field);
        return s;
    }

    /** Points the user earned since [since]: each passed record earns its task's points. */
    private static int weekPoints(State st, int user, String since) {
        int n = 0;
        for (JsonObject r : passedSince(st, user, since)) n += J.i(st.byId("carbonTasks", J.i(r, "taskType")), "scoreStandard");
        return n;
    }

    /** Closes a record, stamped with its audit time: on a pass it earns the task's points and its CO2 reduction by the task's factor. */
    private static void settle(State st, JsonObject r, boolean pass) {
        r.addProperty("status", pass ? "PASS" : "REJECT");
        r.addProperty("auditTime", J.now());
        if (!pass) return;
        JsonObject task = st.byId("carbonTasks", J.i(r, "taskType")), u = st.byId("users", J.i(r, "userId"));
        String by = J.s(task, "per");
        r.addProperty("carbon", J.d(task, "factor") * (by == null ? 1 : J.d(r, by)));
        u.addProperty("score", J.i(u, "score") + J.i(task, "scoreStandard"));
        u.addProperty("earned", J.i(u, "earned") + J.i(task, "scoreStandard"));
    }

    /** Task cards: "enable" while the activity runs, the task id is one the app handles (≤ 7) and today's limit is not reached. */
    private static JsonArray tasks(State st, int user) {
        JsonArray out = new JsonArray();
        boolean running = running(st);
        for (JsonObject t : st.rows("carbonTasks")) {
            int n = today(st, user, t);
            JsonObject open = null;
            for (JsonObject r : st.rows("taskRecords"))
                if (J.i(r, "userId") == user && J.i(r, "taskType") == J.i(t, "id") && "UNDERWAY".equals(J.s(r, "status"))) open = r;
            JsonObject o = t.deepCopy();
            o.addProperty("taskSubmitNum", n);
            o.addProperty("businessName", J.s(activity(st), "name"));
            o.addProperty("client", open == null ? "app" : J.s(open, "client"));
            o.addProperty("status", running && J.i(t, "id") <= 7 && n < J.i(t, "taskToplimit") ? "enable" : "disable");
            o.addProperty("unfinished", open != null);
            o.addProperty("taskId", open == null ? 0 : J.i(open, "id"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject record(State st, JsonObject r, boolean detail) {
        JsonObject u = st.byId("users", J.i(r, "userId")), t = st.byId("carbonTasks", J.i(r, "taskType"));
        JsonObject o = J.o("auditOpinion", J.s(r, "auditOpinion"), "clothesNumber", J.i(r, "clothesNumber"), "clothingWeight", J.d(r, "clothingWeight"),
                "createTime", J.s(r, "createTime"), "exerciseTime", J.i(r, "exerciseTime"), "id", J.i(r, "id"), "images", r.get("images"),
                "movementSpeed", J.d(r, "movementSpeed"), "sportsMileage", J.d(r, "sportsMileage"), "status", J.s(r, "status"),
                "taskType", J.s(t, "taskName"), "stepCount", J.d(r, "stepCount"));
        if (!detail) return o;
        List<JsonArray> lines = new ArrayList<>();
        for (JsonElement pt : r.getAsJsonArray("route")) {
            int line = J.i(pt.getAsJsonObject(), "line");
            while (lines.size() <= line) lines.add(new JsonArray());
            lines.get(line).add(pt);
        }
        o.addProperty("nickName", J.s(u, "nickName"));
        o.addProperty("userName", J.s(u, "phone"));
        o.addProperty("client", J.s(r, "client"));
        o.add("route", J.arr(lines));
        return o;
    }

    /** A minimal PDF: catalog, page tree and one page per entry, each drawing its lines (UTF-16 hex strings). */
    private static byte[] pdf(JsonArray pages) {
        List<String> objs = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", ""));
        StringBuilder kids = new StringBuilder();
        for (JsonElement page : pages) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td");
            for (JsonElement line : page.getAsJsonArray())
                text.append(" <").append(java.util.HexFormat.of().formatHex(line.getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_16BE))).append("> Tj 0 -18 Td");
            text.append(" ET");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents " + objs.size() + " 0 R >>");
            kids.append(objs.size()).append(" 0 R ");
        }
        objs.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) { at.add(out.length()); out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n"); }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int a : at) out.append(String.format("%010d 00000 n \n", a));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private Carbon() {}
}
