/*
 * Sea forecast fragment that steers a map shown elsewhere by posting UpdateMapLayerEvent on
 * EventBus, and reacts to location, add-address and page events. It is on the bus only between
 * onStart and onStop, and isShow is true only between onResume and onPause, so detail pages open
 * only while the fragment is in the foreground. Location events update the shared AppState
 * coordinates, new addresses go through the view model, and the map type is kept in SPData.
 */
package com.lannenex.hydrometeorological.ui.fragment.weather

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.event.AddAddressMessageEvent
import com.lannenex.hydrometeorological.event.HomePageEvent
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.event.UpdateMapLayerEvent
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.AddressInsertRequestBean
import com.lannenex.hydrometeorological.logic.model.LatLngBean
import com.lannenex.hydrometeorological.ui.activity.MyAddressManagementActivity
import com.lannenex.hydrometeorological.ui.activity.SearchActivity
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProActivity
import com.lannenex.hydrometeorological.ui.activity.setting.VideoActivity
import com.lannenex.hydrometeorological.ui.vm.WeatherOfSeaViewModel
import com.lannenex.hydrometeorological.utils.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**海上预报 Fragment 碎片*/
class WeatherOfSeaFragment : Fragment(R.layout.fragment_weather_of_sea) {

    /**
     * Scoped to this fragment. onAddAddressMessageEvent feeds it, and the observer in onCreate
     * reads its result.
     */
    private val viewModel: WeatherOfSeaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //订阅添加地址
        viewModel.addAddressData.observe(this) {
            //添加成功后调用更新图层
            val isShow = it.getOrNull()
            // Only a non-null value counts as success. A failed or empty result is dropped with no
            // message.
            if (isShow != null) {
                "添加成功".showToast()
                //更新增加位置地图图标
                EventBus.getDefault().post(UpdateMapLayerEvent(1))
            }
        }
    }

    /**地址封装体*/
    private var addressInsertRequestBean: AddressInsertRequestBean? = null
    private fun gotoWeatherDetail(bean: LatLngBean) {
        WeatherOfSeaDetailProActivity.startByGrainedMap(requireActivity(),bean.latitude, bean.longitude)

    }

    /**是否可显示*/
    private var isShow: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化地图类型
        var mapType = SPData.getMapType()
        EventBus.getDefault().post(UpdateMapLayerEvent(7, 0, 0, mapType))
        //搜索框
        requireView().findViewById<View>(R.id.include_search).setOnClickListener {
            SearchActivity.startActivity(requireActivity())
        }
        //添加的地址
        requireView().findViewById<FrameLayout>(R.id.fl_weather_show_click).setOnClickListener {
            activity?.let { it1 -> MyAddressManagementActivity.startActivity(it1) }
        }
        //切换图层
        requireView().findViewById<FrameLayout>(R.id.fl_weather_coverage).setOnClickListener {
            // Toggles between 2 and 1. Any stored value other than 2, for example 0, becomes 2 on
            // the first click, and it is saved after the post.
            mapType = if (mapType == 2) {
                1
            } else 2
            //切换
            EventBus.getDefault().post(UpdateMapLayerEvent(7, 0, 0, mapType))
            SPData.setMapType(mapType)
        }
        //视频监控
        requireView().findViewById<FrameLayout>(R.id.fl_video).setOnClickListener {
            VideoActivity.start(requireActivity())
        }
    }

    //只关心最新一次 sticky
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(latLngBean: LocationMessageEvent?) {
        if (latLngBean != null) {
            AppState.latLngBean.latitude = latLngBean.latitude
            AppState.latLngBean.longitude = latLngBean.longitude
            // A sticky location is delivered as soon as onStart registers, before onResume sets
            // isShow. In that case it only updates AppState, and a location that arrives while the
            // fragment is resumed also opens the detail page.
            if (isShow) {
                gotoWeatherDetail(LatLngBean(latLngBean.latitude, latLngBean.longitude))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAddressMessageEvent(addAddressMessageEvent: AddAddressMessageEvent?) {
        if (addAddressMessageEvent != null) {
            addressInsertRequestBean = AddressInsertRequestBean(
                addAddressMessageEvent.name,
                addAddressMessageEvent.latitude,
                addAddressMessageEvent.longitude
            )
           // The request is kept in a field and sent to the view model, and success comes back
           // through the addAddressData observer.
           viewModel.setAddress(addressInsertRequestBean!!)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageIndexEvent(navigateToTabEvent: HomePageEvent) {
        // Only page index 0 reopens the detail page, using the last location stored in AppState.
        if (navigateToTabEvent.index == 0) {
            if (isShow) {
                gotoWeatherDetail(AppState.latLngBean)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so any event posted while the fragment is stopped is missed unless
        // it is sticky.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        //重新渲染下
        isShow = true
        EventBus.getDefault().post(UpdateMapLayerEvent(1))
    }

    override fun onPause() {
        super.onPause()
        isShow = false
        EventBus.getDefault().post(UpdateMapLayerEvent(5))
    }
}
