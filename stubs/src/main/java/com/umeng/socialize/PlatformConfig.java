// Stand-in for Umeng share (com.umeng.umsdk:share-core): per-platform app ids, stored.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String[]> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);
    private static String wxFileProvider, dingFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        // Only WEIXIN and WEIXIN_CIRCLE get the ids here; the library's setWeixin also configures
        // WEIXIN_FAVORITE.
        CONFIGS.put(SHARE_MEDIA.WEIXIN, new String[]{appId, appSecret});
        CONFIGS.put(SHARE_MEDIA.WEIXIN_CIRCLE, new String[]{appId, appSecret});
    }
    public static void setDing(String appId) { CONFIGS.put(SHARE_MEDIA.DINGTALK, new String[]{appId, null}); }
    public static void setWXFileProvider(String authority) { wxFileProvider = authority; }
    public static void setDingFileProvider(String authority) { dingFileProvider = authority; }

    public static boolean isConfigured(SHARE_MEDIA p) { return CONFIGS.containsKey(p); }
    public static String getWXFileProvider() { return wxFileProvider; }
    public static String getDingFileProvider() { return dingFileProvider; }
}
