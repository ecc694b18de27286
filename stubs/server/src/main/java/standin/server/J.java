// Stand-in backend helper: JSON building, paging, time and geometry shared by the handlers.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class J {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final ZoneId Z = ZoneId.systemDefault();

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        return v instanceof JsonElement e ? e : G.toJsonTree(v);
    }

    /** An object from alternating keys and values. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(tree(x));
        return a;
    }

    static List<JsonObject> where(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (p.test(r)) out.add(r);
        return out;
    }

    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static double d(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
    static int i(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }

    /** Page number and size from pageNum / pageNumber / current and pageSize / size; 1-based. */
    static int[] pageArgs(StandInServer.Req q, int defSize) {
        int n = q.num("pageNum", q.num("pageNumber", q.num("current", 1)));
        int size = q.num("pageSize", q.num("size", defSize));
        return new int[] {Math.max(1, n), Math.max(1, size)};
    }

    static List<JsonObject> slice(List<JsonObject> all, int[] p) {
        int from = Math.min(all.size(), (p[0] - 1) * p[1]);
        return all.subList(from, Math.min(all.size(), from + p[1]));
    }

    /** PageBean: list, pageNum, pageSize, total, totalPage. */
    static JsonObject pageBean(List<JsonObject> all, StandInServer.Req q) {
        int[] p = pageArgs(q, 100);
        return o("list", slice(all, p), "pageNum", p[0], "pageSize", p[1], "total", all.size(), "totalPage", (all.size() + p[1] - 1) / p[1]);
    }

    /** The MyBatis-Plus page the newer endpoints return: records, current, size, total, pages… */
    static JsonObject mpPage(List<?> all, StandInServer.Req q) {
        int[] p = pageArgs(q, 20);
        int from = Math.min(all.size(), (p[0] - 1) * p[1]);
        // countId is an empty string and maxLimit equals the page size here, where a default
        // MyBatis-Plus Page leaves both null.
        return o("records", all.subList(from, Math.min(all.size(), from + p[1])), "current", p[0], "size", p[1],
                "total", all.size(), "pages", (all.size() + p[1] - 1) / p[1], "hitCount", false, "searchCount", true,
                "countId", "", "maxLimit", p[1], "optimizeCountSql", true, "orders", new JsonArray());
    }

    static String now() { return LocalDateTime.now(Z).format(DT); }
    static long ms(LocalDateTime t) { return t.atZone(Z).toInstant().toEpochMilli(); }
    /** Epoch milliseconds (as text) of a yyyy-MM-dd day's start, or of its last millisecond. */
    static String dayMs(String date, boolean end) {
        return String.valueOf(ms(java.time.LocalDate.parse(date).plusDays(end ? 1 : 0).atStartOfDay()) - (end ? 1 : 0));
    }

    static double r(double v, int digits) { double f = Math.pow(10, digits); return Math.round(v * f) / f; }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin((p2 - p1) / 2) * Math.sin((p2 - p1) / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The record of rows nearest to the point (fields lat, lng). */
    static JsonObject nearest(List<JsonObject> rows, double lat, double lng) {
        JsonObject best = null;
        double bd = Double.MAX_VALUE;
        for (JsonObject r : rows) {
            double dd = km(lat, lng, d(r, "lat"), d(r, "lng"));
            if (dd < bd) { bd = dd; best = r; }
        }
        return best;
    }

    static List<Integer> ids(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    private J() {}
}
