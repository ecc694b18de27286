/*
 * Loads carbon-neutral project data through Repository and publishes each result into its own
 * lazily created holder, which the UI observes through a read-only getter. Each request method
 * passes a Repository call to the inherited request helper with onSuccess and onFailure blocks,
 * and success writes the payload into the matching holder. The project list and type list requests
 * clear their holder to null on failure and show a toast. The other four requests only log the
 * error, so their holders keep whatever value they last held.
 */
package com.lannenex.hydrometeorological.ui.vm

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.CarbonProjectSaveBean
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDetailBean
import com.lannenex.hydrometeorological.logic.model.NeutralProjectListBean
import com.lannenex.hydrometeorological.logic.model.ProjectTypeBean
import com.lannenex.hydrometeorological.logic.model.ProvinceInfo
import com.lannenex.hydrometeorological.logic.model.TaskListReqBean
import com.lannenex.hydrometeorological.sdk.livedata.LiveDataPro
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.utils.log.LogUtil
import com.lannenex.hydrometeorological.utils.showToast

class CarbonNeutralViewModel : BaseCarbonViewModel() {

    private val _taskListBean: MutableLiveDataPro<NeutralProjectListBean> by lazy {
        // Built through the inherited setAllowNull instead of the plain constructor used by the
        // other MutableLiveDataPro holders, because the list request's failure branch writes null
        // into this holder.
        setAllowNull<NeutralProjectListBean>()
    }

    // The type and area lists are kept for the form opened after them, as plain LiveData.
    private val _typeListBean: MutableLiveData<List<ProjectTypeBean>> by lazy {
        MutableLiveData<List<ProjectTypeBean>>()
    }

    private val _enterpriseProjectBean: MutableLiveDataPro<NeutralProjectDetailBean> by lazy {
        MutableLiveDataPro()
    }

    private val _enterpriseProjectSaveBean: MutableLiveDataPro<String> by lazy {
        MutableLiveDataPro()
    }

    private val _enterpriseProjectCalculateBean: MutableLiveDataPro<CarbonProjectSaveBean> by lazy {
        MutableLiveDataPro()
    }

    private val _enterpriseProjectVerifyteBean: MutableLiveDataPro<String> by lazy {
        MutableLiveDataPro()
    }

    val typeList: LiveData<List<ProjectTypeBean>>
        get() = _typeListBean

    val taskListBean: LiveDataPro<NeutralProjectListBean>
        get() = _taskListBean

    val enterpriseProjectBean: LiveDataPro<NeutralProjectDetailBean>
        get() = _enterpriseProjectBean

    val enterpriseProjectSaveBean: LiveDataPro<String>
        get() = _enterpriseProjectSaveBean

    val enterpriseProjectCalculateBean: LiveDataPro<CarbonProjectSaveBean>
        get() = _enterpriseProjectCalculateBean

    val enterpriseProjectVerifyBean: LiveDataPro<String>
        get() = _enterpriseProjectVerifyteBean

    private val _enterpriseProjectAreaBean: MutableLiveData<ArrayList<ProvinceInfo>> by lazy {
        MutableLiveData<ArrayList<ProvinceInfo>>()
    }

    val enterpriseProjectAreaBean: LiveData<ArrayList<ProvinceInfo>>
        get() = _enterpriseProjectAreaBean


    /**
     * Builds the query as string pairs, so with pageNumber 1 and pageSize 10 the map holds "1" and
     * "10". The request bean's status is sent as projectName and its id as projectType. orderBy
     * and sort are always sent as empty strings, so all six keys are present on every call.
     */
    fun requestCarbonProjectPageListLiveData(bean: TaskListReqBean) {
        val map = ArrayMap<String, String>()
        map["pageNumber"] = bean.pageNumber.toString()
        map["pageSize"] = bean.pageSize.toString()
        map["orderBy"] = ""
        map["projectName"] = bean.status
        map["projectType"] = bean.id.toString()
        map["sort"] = ""
        // The Repository call is passed as a lambda, so the inherited request helper decides when
        // and where it runs and routes the result to onSuccess or onFailure.
        request({ Repository.getCarbonProjectPageList(map) }) {
            onSuccess { data ->
                // 请求成功回调
                _taskListBean.setValue(data)
            }
            // default setting: 错误回调，可省略此代码，用作特殊处理的补充代码...
            onFailure {
                // Setting null instead of leaving the old page means observers get a fresh
                // emission after a failure and do not keep showing a stale list.
                _taskListBean.setValue(null)
                showToast(R.string.project_list_failure)
            }
        }
    }

    fun requestCarbonProjectTypeListLiveData() {
        LogUtil.d("ViewModel", "requestCarbonProjectTypeListLiveData")
        request({ Repository.getCarbonTypeList() }) {
            // The write is wrapped in runCatching, so any exception thrown while setting the value
            // or notifying observers is caught and dropped instead of propagating out of the
            // success callback.
            onSuccess { data ->
                runCatching { _typeListBean.setValue(data) }
            }
            // default setting: 错误回调，可省略此代码，用作特殊处理的补充代码...
            onFailure {
                // Null here lets the form's observer tell a failed load apart from a list it
                // already received.
                _typeListBean.setValue(null)
                showToast(R.string.type_list_failure)
            }
        }
    }

    fun requestCarbonEnterpriseProjectBeanLiveData(projectId: Int) {
        request({ Repository.getCarbonEnterpriseProject(projectId) }) {
            onSuccess { data ->
                // 请求成功回调
                _enterpriseProjectBean.setValue(data)
            }
            // Failure is only logged, with no toast and no reset, so enterpriseProjectBean still
            // holds the previous project's detail after a failed load.
            onFailure { e -> LogUtil.d("ViewModel", e.toString()) }
        }
    }

    fun requestCarbonEnterpriseProjectSaveBeanLiveData(body: NeutralProjectDetailBean) {
        request({ Repository.postCarbonEnterpriseProjectSave(body) }) {
            onSuccess {
                // 请求成功回调
                _enterpriseProjectSaveBean.setValue(it)
            }
            // On failure the saved-result holder is not updated, so an observer waiting for the
            // save result gets no new emission.
            onFailure { e -> LogUtil.d("ViewModel", e.toString()) }
        }
    }

    /**
     * Sends only the project id, and the result comes back as a CarbonProjectSaveBean rather than
     * the detail type that was saved.
     */
    fun requestCarbonProjectCalculateLiveData(id : Long) {
        request({ Repository.postCarbonEnterpriseProjectCalculate(id) }) {
            onSuccess {
                // 请求成功回调
                _enterpriseProjectCalculateBean.setValue(it)
            }
            onFailure { e -> LogUtil.d("ViewModel", e.toString()) }
        }
    }

    /**
     * The result is published through enterpriseProjectVerifyBean, whose getter exposes this
     * private holder.
     */
    fun requestCarbonProjectCalVerifyLiveData(id : Long) {
        request({ Repository.postCarbonEnterpriseVerify(id) }) {
            onSuccess {
                // 请求成功回调
                _enterpriseProjectVerifyteBean.setValue(it)
            }
            onFailure { e -> LogUtil.d("ViewModel", e.toString()) }
        }
    }

    /**
     * Takes no arguments, so every call fetches the same area list and replaces the stored
     * ArrayList whenever it succeeds.
     */
    fun requestCarbonProjectAreaLiveData() {
        request({ Repository.getCarbonEnterpriseArea() }) {
            onSuccess {
                // 请求成功回调
                _enterpriseProjectAreaBean.setValue(it)
            }
            onFailure { e -> LogUtil.d("ViewModel", e.toString()) }
        }
    }
}
