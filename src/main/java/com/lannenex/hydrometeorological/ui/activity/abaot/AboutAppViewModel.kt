/*
 * Loads and updates system configuration records for the about screen. Each request method hands a
 * data-source call to enqueue and, on success, writes the result into a private MutableLiveData
 * that the screen observes through its read-only LiveData.
 */
package com.lannenex.hydrometeorological.ui.activity.abaot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannenex.hydrometeorological.base.BaseViewModel
import com.lannenex.hydrometeorological.logic.model.SystemConfigBean
import com.lannenex.hydrometeorological.logic.network.reactive.HydroReactiveRemoteDataSource

class AboutAppViewModel : BaseViewModel() {

    /**
     * Lazy, so the data source is created on the first request.
     */
    private val remoteDataSource by lazy { HydroReactiveRemoteDataSource() }

    private val mSysConfigGetPagesLiveData = MutableLiveData<List<SystemConfigBean>>()
    val sysConfigGetPagesLiveData: LiveData<List<SystemConfigBean>> = mSysConfigGetPagesLiveData
    fun requestSysConfigGetPages() {
        remoteDataSource.enqueue({ sysConfigGetPages() }) {
            onSuccess {
                // Publishes only the response's list. Setting value instead of postValue requires
                // this callback to run on the main thread.
                mSysConfigGetPagesLiveData.value = it.list
            }
        }
    }


    private val mSysConfigUpdateLiveData = MutableLiveData<Any>()
    val sysConfigUpdateLiveData: LiveData<Any> = mSysConfigUpdateLiveData
    fun requestSysConfigUpdate(bean: SystemConfigBean) {
        remoteDataSource.enqueue({ sysConfigUpdate(bean) }) {
            onSuccess {
                // Publishes the whole response untyped, so observers only learn that the update
                // succeeded.
                mSysConfigUpdateLiveData.value = it
            }
        }
    }

}
