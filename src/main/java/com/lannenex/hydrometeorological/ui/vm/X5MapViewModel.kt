/*
 * Holds two independent pipelines, one for addresses and one for projects, each a private trigger
 * whose switchMap calls Repository and exposes the resulting Result LiveData, so calling a request
 * function starts a fresh fetch for observers of that list.
 */
package com.lannenex.hydrometeorological.ui.vm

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
    val addressListData: LiveData<Result<PageBean<AddressListBean>>> = addressSelectBean.switchMap {
        Repository.requestSelectAddress()
    }

    /**
     * 地址列表
     */
    fun requestAddressList() {
        // Assigning the current value, null here, still counts as a change and redispatches, so
        // switchMap runs the repository call again; setValue must run on the main thread.
        addressSelectBean.value = addressSelectBean.value
    }

    private val projectSelectViewModel = MutableLiveData<Any>()
    val projectListData: LiveData<Result<PageBean<ProjectListBean>>> = projectSelectViewModel.switchMap {
        Repository.requestSelectProjects()
    }

    //项目列表
    fun requestProjectListData() {
        projectSelectViewModel.value = projectSelectViewModel.value
    }
}
