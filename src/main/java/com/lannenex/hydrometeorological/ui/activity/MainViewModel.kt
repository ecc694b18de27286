/*
 * Holds user info as LiveData of Result. Each value set on userInfoNo makes switchMap start a new
 * Repository.userInfo() fetch, and any exception thrown is captured as a failure.
 */
package com.lannenex.hydrometeorological.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.UserInfoData

class MainViewModel : ViewModel() {
    private val userInfoNo = MutableLiveData<Int>()

    private val userInfo = userInfoNo.switchMap { liveData { emit(runCatching { Repository.userInfo().data() }) } }

    fun getUserInfo() {
        // Re-sets the current value, even null, only to make switchMap run the fetch again.
        val current = userInfoNo.value
        userInfoNo.value = current
    }

    fun getUserInfo_2(): LiveData<Result<UserInfoData>> {
        return userInfo
    }
}
