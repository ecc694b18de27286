/*
 * Carries XUpdate's version checks and APK downloads over one OkHttp client whose connect and read
 * timeouts both come from AppConfig.NETWORK_TIMEOUT. The check and the download each enqueue a
 * call, and OkHttp runs their callbacks on its own worker threads. Each outcome is therefore
 * handed to the main looper through the shared Handler. Running downloads are kept by URL so that
 * cancelDownload can reach the call while it is still in flight.
 */
package com.lannenex.hydrometeorological.sdk.update

import android.os.Handler
import android.os.Looper
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.utils.GsonUtil
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * XUpdate's network layer on OkHttp: the version check (GET with query parameters, POST with a
 * JSON body) and file downloads with progress. Every callback arrives on the main thread.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {

    private val client = OkHttpClient.Builder()
        .connectTimeout(AppConfig.NETWORK_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(AppConfig.NETWORK_TIMEOUT, TimeUnit.SECONDS)
        .build()
    /**
     * Keyed by URL, because cancelDownload only gets the URL. An entry is removed on failure,
     * after success or error in onResponse, or on cancel.
     */
    private val downloads = ConcurrentHashMap<String, Call>()
    /**
     * OkHttp calls back on its dispatcher threads, so every result, error and progress value is
     * posted through this handler to the main thread.
     */
    private val main = Handler(Looper.getMainLooper())

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val httpUrl = url.toHttpUrl().newBuilder()
        // Each value is sent as its toString() and is encoded by HttpUrl, so {"v": 3} becomes
        // ?v=3.
        params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value.toString()) }
        request(Request.Builder().url(httpUrl.build()).get().build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        // The whole params map is sent as one JSON object body, not as form fields.
        val body = GsonUtil.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
        request(Request.Builder().url(url).post(body).build(), callBack)
    }

    private fun request(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callBack.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = try {
                    // use() closes the response whether or not reading succeeds. A non-2xx status
                    // gives null here, which is reported below with its code.
                    response.use { if (it.isSuccessful) it.body?.string() else null }
                } catch (e: IOException) {
                    main.post { callBack.onError(e) }
                    // Return so that a failed body read posts only onError and never onSuccess.
                    return
                }
                main.post {
                    if (text != null) callBack.onSuccess(text)
                    else callBack.onError(IOException("HTTP ${response.code}"))
                }
            }
        })
    }

    /**
     * Saves url as path/fileName. Progress is the fraction done (0..1) and is reported at each
     * whole percent; without a known length only start and end are reported.
     */
    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        callback.onStart()
        // A GET with no extra headers; the same client, and so the same timeouts, serves both
        // checks and downloads.
        val call = client.newCall(Request.Builder().url(url).build())
        downloads[url] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloads.remove(url)
                main.post { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // Any IOException from the status check, the body, mkdirs or writing ends in
                // onError. The finally block drops the map entry on both paths.
                try {
                    val file = File(path, fileName)
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body ?: throw IOException("empty body")
                        // contentLength() is -1 when the server sends no length, so the total > 0
                        // check skips all progress reports.
                        val total = body.contentLength()
                        // Create the target directory first, since opening the output stream in a
                        // missing directory throws.
                        file.parentFile?.mkdirs()
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var done = 0L
                                // Starting at -1 makes the first chunk always report. For example,
                                // total 200000 and a first read of 8192 bytes give 819200/200000 =
                                // 4 percent and progress 0.04096.
                                var percent = -1
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    // done is a Long, so done * 100 does not overflow on large
                                    // files. A report is posted only when the whole percent
                                    // changes, not on every 8 KB read.
                                    if (total > 0 && (done * 100 / total).toInt() != percent) {
                                        percent = (done * 100 / total).toInt()
                                        val progress = done.toFloat() / total
                                        main.post { callback.onProgress(progress, total) }
                                    }
                                }
                            }
                        }
                    }
                    // Posted after both streams are closed, so the file is complete when onSuccess
                    // runs.
                    main.post { callback.onSuccess(file) }
                } catch (e: IOException) {
                    main.post { callback.onError(e) }
                } finally {
                    downloads.remove(url)
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        // Cancelling makes OkHttp fail the call, either in onFailure or as an IOException while
        // reading, so the callback gets onError.
        downloads.remove(url)?.cancel()
    }
}
