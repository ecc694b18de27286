package com.lannenex.sdklibrary.okdownload

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload

object OkDownloadUtils {
    /**
     * One single-connection task that saves item.url as item.fileName under item.downloadPath
     * (the app cache directory when that is null). A finished file is downloaded again.
     */
    fun createDownloadTask(item: ItemInfo): DownloadTask {
        val parent = item.downloadPath ?: OkDownload.with().context().cacheDir.absolutePath
        return DownloadTask.Builder(item.url, parent, item.fileName)
            .setConnectionCount(1)
            .setMinIntervalMillisCallbackProcess(300)
            .setPassIfAlreadyCompleted(false)
            .build()
    }
}
