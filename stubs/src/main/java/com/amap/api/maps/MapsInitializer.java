// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): SDK set-up calls; keeps the context, key and privacy flags.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static Context context;
    private static String apiKey;
    private static boolean privacyShown, privacyContained, privacyAgreed;
    public static String sdcardDir = "";

    private MapsInitializer() {}

    public static void initialize(Context c) { remember(c); }
    public static void setApiKey(String key) { apiKey = key; }
    public static String getApiKey() { return apiKey; }
    /**
     * This stub returns a fixed string, which says nothing about any SDK actually present.
     */
    public static String getVersion() { return "8.0.0"; }

    public static void updatePrivacyShow(Context c, boolean isContains, boolean isShow) {
        remember(c);
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context c, boolean isAgree) {
        remember(c);
        privacyAgreed = isAgree;
    }

    public static boolean isPrivacyAgreed() { return privacyShown && privacyContained && privacyAgreed; }

    static void remember(Context c) { if (c != null) context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }

    /** The application context (from the last MapView or initializer call, else the running application). */
    public static Context context() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no Context: create a MapView or call MapsInitializer.initialize first", e);
            }
        }
        return context;
    }
}
