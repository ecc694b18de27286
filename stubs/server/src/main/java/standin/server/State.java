// Stand-in backend state: tables seeded from the data files on the class path, ids, sessions, SMS codes.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class State {
    static final long TOKEN_MS = 7L * 24 * 3600 * 1000, SMS_MS = 5 * 60 * 1000;
    private static final String[] FILES = {"account", "sea", "field", "carbon", "wan"};

    final String base;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonElement> singles = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    /** token → {userId, expires}; refresh token → userId; phone → {code, expires}; one-key token → phone. */
    final Map<String, long[]> sessions = new HashMap<>();
    final Map<String, Integer> refresh = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, String> oneKey = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final long started = System.currentTimeMillis();

    State(StandInServer srv) {
        base = "http://127.0.0.1:" + srv.port();
        for (String f : FILES) {
            String text = read("/standin/data/" + f + ".json").replace("${base}", base);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonArray() && !v.getAsJsonArray().isEmpty() && v.getAsJsonArray().get(0).isJsonObject()) {
                    List<JsonObject> rows = new ArrayList<>();
                    int max = 0;
                    for (JsonElement x : v.getAsJsonArray()) {
                        rows.add(x.getAsJsonObject());
                        if (x.getAsJsonObject().has("id") && x.getAsJsonObject().get("id").getAsJsonPrimitive().isNumber()) max = Math.max(max, J.i(x.getAsJsonObject(), "id"));
                    }
                    tables.put(e.getKey(), rows);
                    seq.put(e.getKey(), max);
                } else singles.put(e.getKey(), v);
            }
        }
    }

    private static String read(String res) {
        try (InputStream in = State.class.getResourceAsStream(res)) {
            if (in == null) throw new IllegalStateException("missing data file " + res);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    List<JsonObject> rows(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }
    JsonElement single(String key) { return singles.get(key); }

    int nextId(String table) { return seq.merge(table, 1, Integer::sum); }

    /** Adds a row with a fresh id and the create/modify times. */
    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId(table));
        row.addProperty("createTime", J.now());
        row.addProperty("modifyTime", J.now());
        row.addProperty("valid", 1);
        rows(table).add(row);
        return row;
    }

    JsonObject byId(String table, int id) {
        for (JsonObject r : rows(table)) if (J.i(r, "id") == id) return r;
        return null;
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : rows("users")) if (phone != null && phone.equals(J.s(u, "phone"))) return u;
        return null;
    }

    JsonObject userByToken(String token) {
        long[] s = token == null ? null : sessions.get(token);
        if (s == null || s[1] < System.currentTimeMillis()) return null;
        return byId("users", (int) s[0]);
    }

    /** Opens a session: token, refresh token and the expiry as text. */
    String[] newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", ""), ref = UUID.randomUUID().toString().replace("-", "");
        long exp = System.currentTimeMillis() + TOKEN_MS;
        sessions.put(token, new long[] {J.i(user, "id"), exp});
        refresh.put(ref, J.i(user, "id"));
        return new String[] {token, ref, java.time.Instant.ofEpochMilli(exp).atZone(J.Z).toLocalDateTime().format(J.DT)};
    }

    /** Issues a 4-digit code for the phone, replacing any earlier one. */
    String issueSms(String phone) {
        String code = String.format("%04d", (int) (Math.random() * 10000));
        sms.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis() + SMS_MS)});
        return code;
    }

    /** True when the code is the live one for the phone; a used code is spent. */
    boolean checkSms(String phone, String code, boolean spend) {
        String[] s = sms.get(phone);
        boolean ok = s != null && s[0].equals(code) && Long.parseLong(s[1]) >= System.currentTimeMillis();
        if (ok && spend) sms.remove(phone);
        return ok;
    }
}
