/*
 * Builds one OkHttpClient and three Retrofit instances, one per backend, and hands out service
 * proxies from them. The init block first gets the platform's default X509TrustManager, then
 * builds an SSL context, then the client with a disk cache and interceptors, and only then the
 * Retrofits. That order matters because createRetrofitBuilder reads client. Callers use the
 * create* methods, or their reified overloads, to get API interfaces bound to one of the three
 * base URLs.
 */
package com.lannenex.hydrometeorological.logic.network

import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.logic.network.interceptor.HttpHeadersInterceptor
import com.lannenex.hydrometeorological.logic.network.interceptor.NetCacheInterceptor
import com.lannenex.hydrometeorological.logic.network.interceptor.OfflineCacheInterceptor
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit工具类
 */
object ServiceCreator {

    /**
     * okhttp自带日志拦截器
     */
    private val loggingInterceptor = HttpLoggingInterceptor()

    /**
     * header拦截器(可添加Authorization)
     */
    val headersInterceptor = HttpHeadersInterceptor()

    /**
     * 缓存大小 10 MB
     */
    private var cacheSize = 10 * 1024 * 1024L
    /**
     * Uses the external cache directory when the platform returns one, otherwise the app's
     * internal cache directory.
     */
    private val cacheDir: File? = DApplication.application.getExternalCacheDir() ?: DApplication.application.cacheDir
    private var cacheFile = File(cacheDir.toString(), "cache")
    private var cache = Cache(cacheFile, cacheSize)

    /**
     * Assigned in init before any Retrofit is built; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: OkHttpClient

    private val knYunRetrofit: Retrofit
    private val hydroRetrofit: Retrofit
    private val androidRetrofit: Retrofit

    init {
        /**
         * 根据系统获取 X509TrustManager 做了一个处理
         */
        val trustManagerFactory: TrustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory fall back to the system's default trusted
        // certificates.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless the factory yields exactly one manager and that
        // manager is an X509TrustManager, so the cast below cannot fail.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers:" + Arrays.toString(
                trustManagers
            )
        }
        val trustManager = trustManagers[0] as X509TrustManager

        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        // Create an ssl socket factory with the system trust manager
        val sslSocketFactory = sslContext.socketFactory

        /**
         * 构建 OkHttpClient.Builder
         */
        val builder = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(OfflineCacheInterceptor())
            .addNetworkInterceptor(NetCacheInterceptor())
            .addNetworkInterceptor(headersInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        // OkHttp takes the trust manager alongside the socket factory so it can check certificate
        // chains with the same trust source.
        client = builder.sslSocketFactory(sslSocketFactory, trustManager).build()

        // All three share the same client, so they share its cache, timeouts and interceptors.
        knYunRetrofit = createRetrofitBuilder(AppConfig.host(BASE_KE_NUO_YUN_URL))
        hydroRetrofit = createRetrofitBuilder(AppConfig.host(BASE_URL_HYDRO_METEOROLOGICAL))
        androidRetrofit = createRetrofitBuilder(AppConfig.host(BASE_URL_ANDROID))
    }

    private fun createRetrofitBuilder(uri: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(uri)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call builds a new proxy for the interface, bound to the first backend's base URL.
     */
    fun <T> createKnYun(serviceClass: Class<T>): T = knYunRetrofit.create(serviceClass)

    /**
     * Reified form: createKnYun<Api>() passes Api::class.java to the overload above.
     */
    inline fun <reified T> createKnYun(): T = createKnYun(T::class.java)

    fun <T> createHydro(serviceClass: Class<T>): T = hydroRetrofit.create(serviceClass)

    inline fun <reified T> createHydro(): T = createHydro(T::class.java)

    fun <T> createAndroid(serviceClass: Class<T>): T = androidRetrofit.create(serviceClass)

    inline fun <reified T> createAndroid(): T = createAndroid(T::class.java)

    /**
     * Retrofit rejects a base URL that does not end in "/", which is why each of these constants
     * ends with one.
     */
    const val BASE_KE_NUO_YUN_URL =
        "https://gis.example/server/rest/services/Public/ais_platform_sync/FeatureServer/"

    private const val BASE_URL_HYDRO_METEOROLOGICAL = "https://hydro.example/"

    private const val BASE_URL_ANDROID = "https://www.wanandroid.com/"
}
