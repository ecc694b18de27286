/*
 * Each invocation of this private lambda builds a new MutableLiveDataPro carrying a list of
 * UploadBatchBean.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.logic.model.UploadBatchBean
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro

private val UploadFilesFactory = {
    MutableLiveDataPro<List<UploadBatchBean>>()
}
