/*
 * Extends OkDownload's speed-aware listener so the library's callbacks for a task become log
 * lines, and only the end of the task is passed on. The callbacks share one piece of state:
 * infoReady records the total length, which later progress lines print beside the current offset.
 * The connect-start and block-level callbacks do nothing.
 */
package com.lannenex.sdklibrary.okdownload

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

/**
 * Logs a task's progress and hands its end (success, error or cancel) to the listener set with
 * setListener.
 */
class MyDownloadListener4WithSpeed : DownloadListener4WithSpeed() {

    interface DownLoadTaskListener {
        /**
         * Receives the same four arguments the library passed to taskEnd, unchanged.
         */
        fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator)
    }

    /**
     * Only one listener is kept. A later setListener replaces the earlier one, and with none set
     * the end is only logged.
     */
    private var listener: DownLoadTaskListener? = null
    /**
     * Stays 0 until infoReady runs, so a progress line logged before then shows the offset over 0.
     * If one instance serves several tasks, the last infoReady wins.
     */
    private var totalLength = 0L

    fun setListener(listener: DownLoadTaskListener) {
        this.listener = listener
    }

    override fun taskStart(task: DownloadTask) {
        Log.d(TAG, "taskStart ${task.url}")
    }

    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {}

    override fun connectEnd(
        task: DownloadTask, blockIndex: Int, responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        Log.d(TAG, "connectEnd $responseCode")
    }

    override fun infoReady(
        task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean,
        model: Listener4SpeedAssistExtend.Listener4SpeedModel
    ) {
        totalLength = info.totalLength
    }

    override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {}

    override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
        Log.d(TAG, "progress $currentOffset/$totalLength ${taskSpeed.speed()}")
    }

    override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {}

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) {
        // A missing realCause logs an empty string rather than "null".
        Log.d(TAG, "taskEnd $cause ${realCause?.message ?: ""} ${taskSpeed.averageSpeed()}")
        listener?.taskEnd(task, cause, realCause, taskSpeed)
    }

    private companion object {
        const val TAG = "OkDownload"
    }
}
