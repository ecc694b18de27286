/*
 * Fetches QR code data from the remote data source and republishes it through read-only LiveData
 * for the screen to observe. The no-argument getSeriesAddress fills QRCode, while the overload
 * taking a share code fills QRCodeShareStatus, so the two results never overwrite each other. A
 * failed request sets neither value, so observers keep whatever they last received.
 */
package com.lannenex.hydrometeorological.ui.activity.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.QRCodeResponse
import com.lannenex.hydrometeorological.logic.network.reactive.HydroReactiveRemoteDataSource

import github.leavesc.reactivehttp.base.BaseReactiveViewModel

class ShareAppViewModel :BaseReactiveViewModel() {

    /**
     * Created once on first use, with this ViewModel passed to the data source's constructor.
     */
    private val remoteHydro: HydroReactiveRemoteDataSource by lazy {
        HydroReactiveRemoteDataSource(this)
    }

    private val qrCodeBean = MutableLiveData<QRCodeResponse>()

    val QRCode: LiveData<QRCodeResponse>
        get() = qrCodeBean

    fun getSeriesAddress(){
        remoteHydro.enqueueLoading({
            userShareGetQRCode()
        }) {
            onSuccess { bean ->
                qrCodeBean.value = bean
            }
            onFailed {
            }
        }
    }

    private val qrCodeShareBean = MutableLiveData<QRCodeResponse>()

    val QRCodeShareStatus: LiveData<QRCodeResponse>
        get() = qrCodeShareBean

    fun getSeriesAddress(shareCode: String){
        remoteHydro.enqueueLoading({
            userShareGetQRCode(shareCode)
        }) {
            onSuccess { bean ->
                qrCodeShareBean.value = bean
            }
            onFailed {
            }
        }
    }

}
