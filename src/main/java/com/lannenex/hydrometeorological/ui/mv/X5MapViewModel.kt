/*
 * This loads the paged address list and the paged project list. It re-emits a payload-free
 * trigger, and switchMap turns each trigger into a new Repository request. Neither request takes
 * parameters.
 */
package com.lannenex.hydrometeorological.ui.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AddressListBean
import com.lannenex.hydrometeorological.logic.model.PageBean
import com.lannenex.hydrometeorological.logic.model.ProjectListBean

class X5MapViewModel : ViewModel() {
    private val addressSelectBean = MutableLiveData<Any>()
    val addressListData: LiveData<Result<PageBean<AddressListBean>>> =
        addressSelectBean.switchMap {
            Repository.requestSelectAddress()
        }

    private val projectSelectViewModel = MutableLiveData<Any>()
    val projectListData: LiveData<Result<PageBean<ProjectListBean>>> = projectSelectViewModel.switchMap {
        Repository.requestSelectProjects()
    }

    //地址列表
    fun requestAddressList(){
        // The held value is null until first set, but reassigning it still dispatches, so each
        // call issues a fresh request.
        addressSelectBean.value = addressSelectBean.value
    }

    //项目列表
    fun requestProjectListData(){
        projectSelectViewModel.value = projectSelectViewModel.value
    }


}
