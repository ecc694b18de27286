/*
 * Holds network endpoints, timeouts, flags and local storage paths. host() can point a URL at the
 * server named by the JVM property hydro.backend.url, keeping the URL's path. APP_PATH_HOME reads
 * DApplication.context when AppConfig is first accessed, falling back to external storage when
 * getExternalFilesDir gives null. That means the context must be set before AppConfig is first
 * used. The wind GRIB and JSON directories are built on that home path.
 */
package com.lannenex.hydrometeorological.ui.config

import android.os.Environment
import com.lannenex.hydrometeorological.DApplication
import java.io.File

object AppConfig {

    /**
     * The server that every base URL the app builds points at, when the JVM property
     * hydro.backend.url (scheme://host:port) is set; else the code's own hosts.
     */
    fun host(url: String): String {
        // If the property is unset, the URL comes back unchanged.
        val backend = System.getProperty("hydro.backend.url") ?: return url
        val path = url.substringAfter("://").substringAfter('/', "")
        return backend.trimEnd('/') + "/" + path
    }

    //网络请求超时
    const val NETWORK_TIMEOUT = 60L

    //服务器地址
    private const val BASE_IP = "https://hydro.example"

    //检查更新
    const val APP_UPDATE: String = "$BASE_IP/app/sysAppVersion/getNewetsVersion"

    const val BASE_URL_HYDRO_METEOROLOGICAL: String = "$BASE_IP/"
    const val BASE_URL_IMAGE: String = BASE_URL_HYDRO_METEOROLOGICAL + "app/"

    const val BASE_URL_ANDROID: String = "https://www.wanandroid.com/"
    const val BASE_KE_NUO_YUN_URL =
        "https://gis.example/server/rest/services/Public/kn_ais_platform_sync/FeatureServer/"
    /**
     * 隐私协议
     */
    const val PRIVACY_PRIVACY_CODE: String = "$BASE_IP/user/privacy.html"

    /**
     * 用户协议
     */
    const val USER_AGREEMENT_CODE: String = "$BASE_IP/user/secrecy.html"

    /**
     * ICP地址  [https://beian.miit.gov.cn]
     */
    const val WEBVIEW_ICP: String = "https://beian.miit.gov.cn"

    /**
     * 验证码长度
     */
    const val CodeSize: Int = 4

    /**
     * 是否使用验证码
     */
    const val useCode: Boolean = true

    const val openInterfaceLog = true

    /**
     * 外部存储路径
     */
    val APP_PATH_HOME: String =
        DApplication.context.getExternalFilesDir("")?.absolutePath
            ?: Environment.getExternalStorageDirectory().absolutePath

    /**
     * 水深图 WMS 地址
     */
    const val WATER_DEPTH_MAP_WMS_URL =
        "http://geo.example/geoserver/default_ws/wms?service=WMS&version=1.1.0&request=GetMap&layers=default_ws:cont_nh4&srs=EPSG:3857&format=image/png&transparent=true&bbox="

    /**
     * 风grib文件路径
     */
    val  APP_PATH_WIND_GRIB: String = "$APP_PATH_HOME${File.separator}windGrib${File.separator}"

    /**
     * 风json文件路径
     */
    val APP_PATH_WIND_JSON: String = "$APP_PATH_HOME${File.separator}windJson${File.separator}"

    const val WATER_SHIP_WMS_URL =
        "http://r2.shipxy.com/r2/sp.dll?cmd=112&scode=11111111&"

    /**
     * 视频来源
     */
    const val VIDEO_URL: String =
        "http://media.example/storage/video/video.MP4"

}
