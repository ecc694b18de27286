/*
 * Loads and submits carbon-credit data (points, audit info, prizes, tasks, rankings, location
 * reports, prize records and file uploads) through Repository calls made by the inherited request
 * helper. Each call writes its outcome into a LiveData holder that the screens observe. Some calls
 * post null on empty or failed responses so observers can clear stale content, while others
 * register an empty failure handler and post nothing. File upload builds multipart parts from Uris
 * or path strings, and the uploadStatus flag refuses a second upload while one is in flight.
 * runMethod schedules a delayed callback tied to the view model's lifetime.
 */
package com.lannenex.hydrometeorological.ui.vm

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AuditInfoBean
import com.lannenex.hydrometeorological.logic.model.ConvertRecordPageBean
import com.lannenex.hydrometeorological.logic.model.PersonalInfoBean
import com.lannenex.hydrometeorological.logic.model.PrizeListBean
import com.lannenex.hydrometeorological.logic.model.PrizeListReqBean
import com.lannenex.hydrometeorological.logic.model.RankMsgBean
import com.lannenex.hydrometeorological.logic.model.ReportingLocationBean
import com.lannenex.hydrometeorological.logic.model.TaskAuditReqBean
import com.lannenex.hydrometeorological.logic.model.TaskDetailBean
import com.lannenex.hydrometeorological.logic.model.TaskListBean
import com.lannenex.hydrometeorological.logic.model.TaskListReqBean
import com.lannenex.hydrometeorological.logic.model.TaskSubmitReqBean
import com.lannenex.hydrometeorological.logic.model.UploadBatchBean
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.utils.FileUtil
import com.lannenex.hydrometeorological.utils.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CarbonLifeViewModel : BaseCarbonViewModel() {

    /**
     * Set to true when an upload starts. It goes back to false on upload success or failure, or
     * when building the parts throws. While it is true, requestCarbonUploadFilesLiveData only
     * shows a wait message and returns.
     */
    var uploadStatus: Boolean = false

    /**
     * 我的积分
     */
    val _personalInfoBean: MutableLiveData<PersonalInfoBean> by lazy { MutableLiveData<PersonalInfoBean>() }

    /**
     * 获取认证信息
     */
    val _auditInfoBean: MutableLiveDataPro<AuditInfoBean> by lazy { MutableLiveDataPro<AuditInfoBean>() }

    /**
     * 奖品列表
     */
    val _prizeListBean: MutableLiveData<PrizeListBean> by lazy { MutableLiveData<PrizeListBean>() }

    /**
     * 奖品兑换
     */
    val _prizeExchangeReqBean: MutableLiveDataPro<String> by lazy { MutableLiveDataPro<String>() }

    /**
     * 任务列表
     */
    val _taskListBean: MutableLiveDataPro<TaskListBean> by lazy { MutableLiveDataPro<TaskListBean>() }

    /**
     * 任务明细
     */
    val _taskDetailBean: MutableLiveDataPro<TaskDetailBean> by lazy { setAllowNull<TaskDetailBean>() }

    /**
     * 任务提交
     */
    val _taskSubmitBean: MutableLiveDataPro<String> by lazy { setAllowNull<String>() }

    /**
     * 任务审核
     */
    val _taskAuditBean: MutableLiveDataPro<String> by lazy { MutableLiveDataPro<String>() }

    /**
     * 获取排行
     */
    private val _rankMsgBean: MutableLiveDataPro<RankMsgBean> by lazy { setAllowNull<RankMsgBean>() }

    /**
     * 上报位置
     */
    private val _ReportingLocationBean: MutableLiveDataPro<String> by lazy { setAllowNull<String>() }

    /**
     * 上传图片
     */
    private val _uploadFiles: MutableLiveDataPro<List<UploadBatchBean>> by lazy { MutableLiveDataPro<List<UploadBatchBean>>() }

    /**
     * 奖品记录
     */
    private val _prizeRecordBean: MutableLiveData<ConvertRecordPageBean> by lazy { MutableLiveData<ConvertRecordPageBean>() }


    /**
     * These getters expose the private holders as the same mutable type, so any holder of the
     * reference can still assign values.
     */
    val rankMsgBean: MutableLiveDataPro<RankMsgBean> get() = _rankMsgBean

    val uploadFiles: MutableLiveDataPro<List<UploadBatchBean>> get() = _uploadFiles

    val prizeRecordBean: MutableLiveData<ConvertRecordPageBean> get() = _prizeRecordBean

    val taskDetailBean: MutableLiveDataPro<TaskDetailBean> get() = _taskDetailBean

    val reportingLocationBean: MutableLiveDataPro<String> get() = _ReportingLocationBean

    /**
     * 获取认证信息
     */
    fun requestAuditInfoLiveData() {
        // Because the failure handler is empty, a failed call leaves _auditInfoBean at its
        // previous value, and observers get no update at all.
        request({ Repository.getCarbonCreditsAuditInfo() }) {
            onSuccess {
                _auditInfoBean.value = it
            }
            // 不使用默认的失败处理
            onFailure { }
        }
    }

    /**
     * 获取我的积分
     */
    fun requestPersonalInfoLiveData() {
        // Same pattern as the audit call: only a successful response reaches _personalInfoBean.
        request({ Repository.getCarbonCreditsPersonalInfo() }) {
            onSuccess {
                _personalInfoBean.value = it
            }
            // 不使用默认的失败处理
            onFailure { }
        }
    }

    /**
     * 获取奖品列表
     */
    fun requestCarbonPrizeListLiveData(bean: PrizeListReqBean) {
        // The request bean is passed through unchanged, and a failed page load posts nothing.
        request({ Repository.getCarbonPrizeList(bean) }) {
            onSuccess {
                _prizeListBean.value = it
            }
            // 不使用默认的失败处理
            onFailure { }
        }
    }

    /**
     * 兑换奖品
     */
    fun requestCarbonPrizeExchangeLiveData(id: Int) {
        // A failed exchange emits nothing on _prizeExchangeReqBean, so observers only ever see
        // successful exchange results.
        request({ Repository.getCarbonPrizeExchange(id) }) {
            onSuccess {
                _prizeExchangeReqBean.value = it
            }
            // 不使用默认的失败处理
            onFailure { }
        }
    }

    /**
     * 获取任务
     */
    fun requestCarbonTaskListLiveData(bean: TaskListReqBean) {
        // A failed load leaves the previous task list in place.
        request({ Repository.getCarbonTaskList(bean) }) {
            onSuccess {
                _taskListBean.value = it
            }
            // 不使用默认的失败处理
            onFailure { }
        }
    }

    /**
     * 提交任务
     */
    fun requestCarbonTaskSubmitLiveData(bean: TaskSubmitReqBean) {
        // All four branches call hideLoadingDialog, so the dialog closes whatever the outcome.
        // onEmpty and onFailure post null so observers still get a signal. onServiceCallback only
        // toasts its payload and posts nothing.
        request({ Repository.postCarbonTaskSubmit(bean) }) {
            onSuccess {
                hideLoadingDialog()
                _taskSubmitBean.value = it
            }
            onEmpty {
                hideLoadingDialog()
                _taskSubmitBean.value = null
            }
            onServiceCallback {
                hideLoadingDialog()
                showToast(it.toString())
            }
            onFailure {
                hideLoadingDialog()
                _taskSubmitBean.value = null
                showToast(R.string.task_submit_failure)
            }
        }
    }

    /**
     * 获取任务详情
     */
    fun requestCarbonTaskDetailLiveData(idStr: String) {
        // Posting null on empty or failure clears any detail shown from an earlier id, and failure
        // also shows a toast.
        request({ Repository.getCarbonTaskDetail(idStr) }) {
            onSuccess {
                _taskDetailBean.value = it
            }
            onEmpty {
                _taskDetailBean.value = null
            }
            onFailure {
                _taskDetailBean.value = null
                showToast(R.string.detail_failure)
            }
        }
    }

    /**
     * 审批任务
     */
    fun requestCarbonTaskAuditLiveData(id: Int, auditStatus: String, auditOpinion: String) {
        // TaskAuditReqBean takes the opinion before the status, the reverse of this method's
        // parameter order.
        request({ Repository.postCarbonTaskAudit(TaskAuditReqBean(id, auditOpinion, auditStatus)) }) {
            // A failed audit posts nothing to _taskAuditBean.
            onSuccess {
                _taskAuditBean.value = it
            }
            // 不使用默认的失败处理
            onFailure { }
        }
    }

    /**
     * 上传文件
     */
    fun requestCarbonUploadFilesLiveData(anys: List<Any>) {
        // Only a single upload runs at a time. A repeat call while busy just changes the dialog
        // text and sends nothing.
        if (uploadStatus) {
            showLoadingDialog(R.string.upload_ing_wait)
            return
        }
        showLoadingDialog(R.string.upload_ing)
        uploadStatus = true
        try {
            val uris = mutableListOf<Uri>()
            val parts = mutableListOf<MultipartBody.Part>()
            // Each element is handled separately, and an empty list still reaches
            // postCommonUploadBatch with no parts.
            anys.forEach { fileUri ->
                // 传入的可能是 Uri，也可能是文件路径
                val filePath = try {
                    // If this cast throws, the element is treated as a path string instead. An
                    // element that is neither type fails the second cast, which the outer catch
                    // handles.
                    fileUri as Uri
                    uris.add(fileUri)
                    // A Uri is resolved to a file-system path so it can be wrapped in a File.
                    FileUtil.getFileAbsolutePath(
                        DApplication.context,
                        fileUri
                    )
                } catch (e: ClassCastException) {
                    fileUri as String
                }
                // toString turns whatever either branch produced into the path used for the File.
                val file = File(filePath.toString())
                // Every file goes under the same form field "files", with the last path segment as
                // its file name.
                val part = MultipartBody.Part.createFormData(
                    name = "files",
                    filename = file.name,
                    body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull()),
                )
                parts.add(part)
            }
            request({ Repository.postCommonUploadBatch(parts) }) {
                // Success publishes the server's list and clears the flag so later uploads are
                // accepted. This branch does not call hideLoadingDialog.
                onSuccess {
                    _uploadFiles.value = it
                    uploadStatus = false
                }
                // Failure toasts, closes the dialog and clears the flag so the user can retry.
                onFailure {
                    showToast(R.string.upload_failure)
                    hideLoadingDialog()
                    uploadStatus = false
                }
            }
        } catch (e: Exception) {
            // Without resetting here, a cast or file error would leave uploadStatus true, and
            // every later call would stop at the wait branch.
            e.printStackTrace()
            hideLoadingDialog()
            uploadStatus = false
        }
    }

    /**
     * 获取排行
     */
    fun requestCarbonRankListLiveData(type: String) {
        // Empty and failed responses both post null, so a ranking from a previous type does not
        // stay on screen. Only failure also toasts.
        request({ Repository.getCarbonRankList(type) }) {
            onSuccess {
                _rankMsgBean.value = it
            }
            onFailure {
                _rankMsgBean.value = null
                showToast(R.string.list_failure)
            }
            onEmpty {
                _rankMsgBean.value = null
            }
        }
    }

    /**
     * 上报坐标
     */
    fun requestCarbonreReportingLocationLiveData(
        taskId: Int,
        latitude: Number,
        longitude: Number,
        status: String?,
        exerciseTime: Int,
        movementSpeed: Number,
        sportsMileage: Number
    ) {
        // Arguments are copied into ReportingLocationBean in parameter order, and status may be
        // null.
        request({
            Repository.requestReportingLocation(ReportingLocationBean(
                taskId,
                latitude,
                longitude,
                status,
                exerciseTime,
                movementSpeed,
                sportsMileage
            ))
        }) {
            onSuccess {
                _ReportingLocationBean.value = it
            }
            onFailure {
                _ReportingLocationBean.value = null
            }
            // The empty handler means that case neither posts nor toasts from this method.
            onServiceCallback { }
            onEmpty {
                _ReportingLocationBean.value = null
            }
        }
    }

    /**
     * 获取奖品记录
     */
    fun requestCarbonPrizeRecordLiveData(bean: TaskListReqBean) {
        // Failure posts null and shows a fixed literal message instead of a string resource like
        // the other methods use.
        request({ Repository.getCarbonPrizeRecord(bean) }) {
            onSuccess {
                _prizeRecordBean.value = it
            }
            onFailure {
                _prizeRecordBean.value = null
                showToast("获取奖品记录失败")
            }
        }
    }

    /**
     * 延迟执行方法
     */
    fun runMethod(timeMillis: Long = 1000, method: () -> Unit) {
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared. For example, runMethod { refresh() } runs refresh about 1000 ms later, or never
        // if the screen is gone first.
        viewModelScope.launch {
            delay(timeMillis)
            method()
        }
    }

}
