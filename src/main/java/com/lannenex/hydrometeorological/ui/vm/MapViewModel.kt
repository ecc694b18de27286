/*
 * Feeds a map screen with wind-farm, marker, typhoon and wind-field data from Repository. Three
 * loads use trigger LiveData: each value written to a trigger makes switchMap call Repository
 * again, and only the newest call's result is passed on. The typhoon and wind-field loads go
 * through the inherited request helper. It writes successful results into nullable
 * MutableLiveDataPro holders and writes null on an empty or failed result. windDataTime sets which
 * forecast time requestForecastWindData fetches.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AddressInsertRequestBean
import com.lannenex.hydrometeorological.logic.model.TyphoonDataBean
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindFiledBean
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.WPopup

import java.text.SimpleDateFormat

class MapViewModel : BaseCarbonViewModel() {

    var drawLine: Boolean = false
        private set

    /** 获取风场基础数据 Start */
    private val windFarmInitLiveData = MutableLiveData<Any?>()
    val windFarmInitData =
        windFarmInitLiveData.switchMap { Repository.windFarmPointGetWindFarmInit() }

    fun requestWindFarmInit() {
        // Writing the current value back, even the initial null, still dispatches a change, so
        // switchMap calls windFarmPointGetWindFarmInit again on every request.
        windFarmInitLiveData.value = windFarmInitLiveData.value
    }
    /** 获取风场基础数据 End */

    /** 保存标注信息 Start */
    private val addressBean = MutableLiveData<AddressInsertRequestBean>()
    /**
     * A new bean replaces the previous repository source, so a save still in flight is no longer
     * passed on.
     */
    val addAddressData = addressBean.switchMap { query ->
        Repository.requestAddAddress(query)
    }

    fun setAddress(bean: AddressInsertRequestBean) {
        this.addressBean.value = bean
    }
    /** 保存标注信息 End */

    private val addressSelectBean = MutableLiveData<Any>()

    /**
     * 查询标注信息
     */
    val addressListData = addressSelectBean.switchMap {
        Repository.requestSelectAddress()
    }

    fun requestAddressList() {
        addressSelectBean.value = addressSelectBean.value
    }

    /** 获取当前台风基础信息  start */
    val storageGetTyphoon: MutableLiveDataPro<List<TyphoonDataBean>> by lazy { setAllowNull() }
    /**
     * Empty and failure both publish null, so observers see the same null for "no typhoons" and
     * "request failed".
     */
    fun requestStorageGetTyphoon() {
        request({ Repository.requestStorageTyphoon() }) {
            onSuccess {
                storageGetTyphoon.value = it
            }
            onEmpty { storageGetTyphoon.value = null }
            onFailure { storageGetTyphoon.value = null }
        }
    }
    /** 获取当前台风基础信息  end */

    var windDataTime = getWindDataTimeHour(1)
    fun getWindDataTimeHour(
        hour: Int = 1, sdf: SimpleDateFormat = DateUtil.simpleY_M_dHFormat
    ): String = DateUtil.getOffset2NowDay(hour = hour, sdf = sdf)

    val windFiledBeanLiveData: MutableLiveDataPro<List<WindFiledBean>> by lazy { setAllowNull() }
    fun requestForecastWindData() {
        // windDataTime is read when the request starts, so assign it before calling.
        request({ Repository.getForecastWindData(windDataTime) }) {
            onStart {
                WPopup.wsc("请稍后...")
            }
            onSuccess {
                windFiledBeanLiveData.value = it
            }
            onEmpty { windFiledBeanLiveData.value = null }
            onFailure {
                windFiledBeanLiveData.value = null
            }
            onFinish {
                WPopup.wd()
            }
        }
    }

}
