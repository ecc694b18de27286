// Stand-in for MobSDK (com.mob:MobSDK): keeps the context and the privacy grant; carries the sign-in
// stand-ins' calls to the backend stand-in (JVM property hydro.backend.url).
package com.mob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class MobSDK {
    private static Context context;
    private static volatile boolean policyGranted;

    public static void init(Context c) { init(c, null, null); }
    public static void init(Context c, String appKey, String appSecret) { context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }

    /** The context given to init, else the running application's. */
    public static Context getContext() {
        if (context != null) return context;
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Records the user's privacy decision; the callback is told on the main thread. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
    }

    public static boolean isPolicyGranted() { return policyGranted; }

    /** Base URL of the backend stand-in, or null when hydro.backend.url is not set. */
    public static String backendUrl() {
        String u = System.getProperty("hydro.backend.url");
        return u == null || u.isEmpty() ? null : u.replaceAll("/+$", "");
    }

    /** The payload of a backend stand-in reply: "data" of a {"code":200,...} envelope (other codes throw), or the plain body. */
    public static String backendData(String body) throws IOException {
        String b = body.trim();
        if (!b.startsWith("{")) return b;
        try {
            org.json.JSONObject o = new org.json.JSONObject(b);
            if (o.optInt("code") != 200) throw new IOException("code " + o.optInt("code") + ": " + o.optString("message"));
            return o.isNull("data") ? "" : String.valueOf(o.get("data"));
        } catch (org.json.JSONException e) {
            throw new IOException("bad reply: " + b, e);
        }
    }

    /** POSTs to the backend stand-in with URL-encoded query parameters (name, value, ...) and returns the body. */
    public static String backendPost(String path, String... params) throws IOException {
        String base = backendUrl();
        if (base == null) throw new IOException("hydro.backend.url is not set");
        StringBuilder q = new StringBuilder(base).append(path);
        for (int i = 0; i + 1 < params.length; i += 2)
            q.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
        try {
            c.setRequestMethod("POST");
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.getOutputStream().close();
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                if (in != null) in.transferTo(out);
                if (status >= 400) throw new IOException("HTTP " + status + ": " + out);
                return out.toString("UTF-8");
            }
        } finally {
            c.disconnect();
        }
    }
}
