// Stand-in for the app's backend (the kono API, the ArcGIS ship feature server, the map server's WMS
// and the update check): a small HTTP server on 127.0.0.1 that answers from its own data files and in-memory state.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** A handler returns the envelope's data, a {@link Raw} body, or throws {@link Fail}. */
    interface Handler { Object handle(Req q) throws Exception; }

    /** A business answer other than 200: code and message in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A body sent as it is, outside the envelope. */
    record Raw(int status, String type, byte[] body) {
        static Raw text(int status, String type, String s) { return new Raw(status, type, s.getBytes(StandardCharsets.UTF_8)); }
    }

    private record Route(String method, String[] parts, boolean auth, Handler h) {}

    /** One request: path variables, query and form parameters, JSON body, the signed-in user. */
    static final class Req {
        String method, path, contentType;
        byte[] raw;
        final Map<String, String> params = new HashMap<>(), vars = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        String token;
        JsonObject user;

        String str(String k) {
            String v = params.get(k);
            JsonElement e = body.isJsonObject() ? body.getAsJsonObject().get(k) : null;
            return v == null && e != null && e.isJsonPrimitive() ? e.getAsString() : v;
        }
        String str(String k, String def) { String v = str(k); return v == null || v.isEmpty() ? def : v; }
        String need(String k) { String v = str(k); if (v == null || v.isEmpty()) throw new Fail(10000, "参数校验失败: " + k); return v; }
        double dbl(String k) { try { return Double.parseDouble(need(k)); } catch (NumberFormatException e) { throw new Fail(10000, "参数校验失败: " + k); } }
        double dbl(String k, double def) { String v = str(k); try { return v == null || v.isEmpty() ? def : Double.parseDouble(v); } catch (NumberFormatException e) { return def; } }
        int num(String k, int def) { return (int) dbl(k, def); }
        String var(String k) { return vars.get(k); }
        int varInt(String k) { try { return Integer.parseInt(vars.get(k)); } catch (NumberFormatException e) { throw new Fail(10000, "参数校验失败: " + k); } }
        JsonObject obj() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        int userId() { return user.get("id").getAsInt(); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    final State state;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new State(this);
        Account.routes(this);
        Sea.routes(this);
        Field.routes(this);
        Carbon.routes(this);
        Wan.routes(this);
        Wms.routes(this);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stand-in-backend"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend could not listen on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in backend on " + s.baseUrl());
    }

    /** Registers a route; "{name}" segments bind path variables; auth routes need a live token. */
    void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path.substring(1).split("/"), auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw out;
        try {
            out = dispatch(ex);
        } catch (Exception e) {
            out = Raw.text(500, "text/plain; charset=utf-8", "stand-in error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        if (ex.getRequestMethod().equals("HEAD")) {
            // A HEAD answer is the GET answer's headers: its length is set by hand and no body is sent.
            ex.getResponseHeaders().set("Content-Length", String.valueOf(out.body().length));
            ex.sendResponseHeaders(out.status(), -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(out.status(), out.body().length == 0 ? -1 : out.body().length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out.body()); }
    }

    private Raw dispatch(HttpExchange ex) throws Exception {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        q.raw = ex.getRequestBody().readAllBytes();
        q.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        parseForm(ex.getRequestURI().getRawQuery(), q.params);
        String text = new String(q.raw, StandardCharsets.UTF_8).trim();
        if (q.contentType.startsWith("application/x-www-form-urlencoded")) parseForm(text, q.params);
        else if (text.startsWith("{") || text.startsWith("[")) {
            try { q.body = JsonParser.parseString(text); } catch (RuntimeException e) { return envelope(10000, null, "请求体不是合法的 JSON"); }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) q.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        String[] parts = q.path.substring(1).split("/");
        boolean pathKnown = false;
        for (Route r : routes) {
            if (!match(r.parts, parts, q)) continue;
            pathKnown = true;
            if (!r.method.equals(q.method.equals("HEAD") ? "GET" : q.method)) continue;
            try {
                Object data;
                synchronized (state) {
                    if (r.auth) {
                        q.user = state.userByToken(q.token);
                        if (q.user == null) return envelope(10001, null, "未登录或登录已过期");
                    }
                    data = r.h.handle(q);
                }
                return data instanceof Raw raw ? raw : envelope(200, data, "操作成功");
            } catch (Fail f) {
                return envelope(f.code, null, f.getMessage());
            }
        }
        return pathKnown ? Raw.text(405, "text/plain", "method not allowed") : Raw.text(404, "text/plain", "not found: " + q.path);
    }

    private static boolean match(String[] pattern, String[] parts, Req q) {
        if (pattern.length != parts.length) return false;
        q.vars.clear();
        for (int i = 0; i < parts.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{")) q.vars.put(p.substring(1, p.length() - 1), parts[i]);
            else if (!p.equals(parts[i])) return false;
        }
        return true;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static Raw envelope(int code, Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", J.tree(data));
        o.addProperty("message", message);
        return Raw.text(200, "application/json; charset=utf-8", J.G.toJson(o));
    }
}
