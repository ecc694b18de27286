/*
 * Uploads a batch of multipart file parts through Repository.postCommonUploadBatch and reports the
 * returned UploadBatchBean list through one outcome callback picked by the response code, then
 * finishCallback. Errors and unknown codes end in failureCallback, except NotLoggedException,
 * which goes to accountCallback as code 10001 does.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.UploadBatchBean
import okhttp3.MultipartBody

/**
 * 碳汇监测任务，文件上传
 */
internal suspend fun carbonUploadFilesRequest(requestCallback: HttpRequestCallback<List<UploadBatchBean>>, bodys: ArrayList<MultipartBody.Part>) {
    try {
        val response = Repository.postCommonUploadBatch(bodys)
        val responseBean = response.data
        when (response.code) {
            200 -> {
                if (responseBean != null) {
                    requestCallback.successCallback?.invoke(responseBean)
                } else {
                    requestCallback.emptyCallback?.invoke()
                }
            }
            500 -> requestCallback.serviceCallback?.invoke(response.message)
            // Code 10001 and a thrown NotLoggedException both lead to accountCallback, so the
            // caller handles them through the same account callback.
            10001 -> requestCallback.accountCallback?.invoke()
            else -> throw Exception("服务器维护中:${response.code}")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        when(e) {
            is NotLoggedException -> requestCallback.accountCallback?.invoke()
            else -> requestCallback.failureCallback?.invoke(e)
        }
    }finally {
        requestCallback.finishCallback?.invoke()
    }
}
