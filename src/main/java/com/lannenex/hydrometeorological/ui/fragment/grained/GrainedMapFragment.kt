/*
 * Shows wind farms as markers on a map, with a child search fragment layered over it. initView
 * builds the map through GrainedMapManager and then attaches the search fragment and its listener.
 * requestData asks the nested view model for farm points and for the device list. observeData
 * turns each farm group into one marker, converting its coordinates from WGS-84 to GCJ-02. Marker
 * clicks and the search fragment's example action open detail or assessment screens chosen by the
 * shared view model's projectType, and they rely on mapManage and mapControl having been set by
 * initMap.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentGrainedMapBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.WindDeviceListBean
import com.lannenex.hydrometeorological.logic.model.WindDeviceListMsgBean
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProActivity
import com.lannenex.hydrometeorological.ui.activity.grained.AssessmentOptionActivity
import com.lannenex.hydrometeorological.ui.activity.grained.ForecastMainActivity2
import com.lannenex.hydrometeorological.ui.fragment.scour.MyMaterialSearchViewFragment
import com.lannenex.hydrometeorological.ui.searchview.SearchAdapter
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.CoordinateConversion
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.sdklibrary.gaode.IGaodeMapControl

class GrainedMapFragment : BaseDemonViewModelFragment(R.layout.fragment_grained_map) {

    private val sharedViewModel by activityViewModels<ForecastMainActivity2.ForecastMain2ShareModel>()
    private val viewModel by viewModels<GrainedMapViewModel>()

    /**
     * Builds the binding from requireView() on first access and caches it. The observer is
     * registered on the current view lifecycle, so when that view is destroyed the cache is
     * cleared and a recreated view gets a fresh binding.
     */
    private val binding: FragmentGrainedMapBinding by object : Lazy<FragmentGrainedMapBinding> {
        private var cached: FragmentGrainedMapBinding? = null

        // 视图销毁时清除缓存的绑定
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentGrainedMapBinding
            get() = cached ?: FragmentGrainedMapBinding.bind(requireView()).also {
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        // Reports only whether a binding is cached for the current view.
        override fun isInitialized(): Boolean = cached != null
    }

    private lateinit var mapManage: GrainedMapManager
    private lateinit var mapControl: IGaodeMapControl

    /**
     * Created once per fragment instance, with projectType read at first access.
     */
    private val mFragment: MyMaterialSearchViewFragment by lazy {
        MyMaterialSearchViewFragment(sharedViewModel.projectType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initMap(binding.mapviewFragmentGrained, savedInstanceState)
        initSearchView()
    }

    private fun initSearchView() {
        mFragment.isShowFan = false
        changeFragment()
        mFragment.listener = object : MyMaterialSearchViewFragment.SearchviewMapchangeListener {
            override fun onMapTypeChangeListener(type: Int) {
                mapControl.setMapType(type)
            }

            override fun onSearchItemClick(position: Int, searchAdapter: SearchAdapter?, view: View, isSearch: Boolean): Boolean {
                if (isSearch) {
                    try {
                        // The !! and the cast throw if the adapter is null or the item is another
                        // type; the catch logs the error and the search view is still closed
                        // below.
                        val bean = searchAdapter!!.getItem(position) as WindDeviceListBean
                        // When isCanSelect is true the click is consumed without moving the camera
                        // or closing the search view.
                        if (searchAdapter.isCanSelect(bean.type)) {
                            return true
                        }
                        mapControl.moveCameraByZoom(bean.latitude, bean.longitude, 10f)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                mFragment.closeSearchView()
                return true
            }

            override fun onExampleClick() {
                // Both a null and an empty device list show the toast and return from
                // onExampleClick.
                val bean = viewModel.windDeviceListBean.value ?: return showToast("无数据")
                if (bean.isEmpty()) return showToast("无数据")
                // Type 40 opens sea detail at the first device's coordinates, type 50 opens
                // assessment for the first device's project, and any other type is only logged.
                when (sharedViewModel.projectType) {
                    40 -> WeatherOfSeaDetailProActivity.startByGrainedMap(requireActivity(), bean[0].latitude, bean[0].longitude, true)

                    50 -> AssessmentOptionActivity.startActivity(requireActivity(), bean[0].projectName, bean[0].projectId.toString())

                    else -> KLog.d("onExampleClick() " + sharedViewModel.projectType)
                }
            }
        }
    }

    private fun changeFragment() {
        val trans = childFragmentManager.beginTransaction()
        trans.replace(R.id.fcv_fragment_grained_searchview, mFragment)
        // Allows the replace to run even after state has been saved, at the risk of it being lost
        // on restore.
        trans.commitAllowingStateLoss()
    }

    private fun initMap(mapview: MapView, savedInstanceState: Bundle?) {
        mapManage = GrainedMapManager(mapView = mapview)
        mapManage.initView(lifecycle, savedInstanceState)
        // Read from the manager only after its initView has run.
        mapControl = mapManage.mapControl
        mapManage.setListener()
        mapManage.grainedMapListener = object : GrainedMapManager.GrainedMapListener {
            override fun markerClicked(marker: Marker) {
                // The literal comparison is always true, so showMaintenanceMsg(true) is called on
                // every click, and a true result drops the click.
                if ("aliyun" != "dev" && WPopup.showMaintenanceMsg(true)) return

                when(sharedViewModel.projectType) {
                    // Passes the marker title and its attached object as the assessment's name and
                    // id.
                    0 -> AssessmentOptionActivity.startActivity(requireActivity(), marker.title, marker.`object`.toString())
                    else -> WeatherOfSeaDetailProActivity.startByGrainedMap(requireActivity(), marker.position.latitude, marker.position.longitude, true)
                }
            }
        }
    }

    override fun observeData() {
        viewModel.windFarmPointGetWindFarmInit.observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            for (item in list) {
                // Only the first entry of each group is used, so a group of three entries yields
                // one marker, and an empty group is skipped.
                if (item.isEmpty()) continue
                mapManage.addBitmapMarkerToMap(
                    item[0].farmName.toString(),
                    CoordinateConversion.gps84ToGcj02(item[0].latitude, item[0].longitude),
                    item[0].id.toString()
                )
            }
        }
        viewModel.windDeviceListBean.observe(viewLifecycleOwner) {

        }
    }

    override fun requestData() {
        // Both requests are independent; each result reaches the UI through its LiveData observer.
        viewModel.requestWindFarmPointGetWindFarmInit()
        viewModel.requestWindDeviceList("")
    }

    class GrainedMapViewModel : BaseCarbonViewModel() {

        // 读风列表
        val windFarmPointGetWindFarmInit by lazy { MutableLiveData<List<List<WindFarmInitBean>>>() }
        val windDeviceListBean: MutableLiveDataPro<List<WindDeviceListMsgBean>> by lazy { setAllowNull() }

        fun requestWindFarmPointGetWindFarmInit() {
            request({ Repository.getWindFarmPointGetWindFarmInit() }) {
                onSuccess { windFarmPointGetWindFarmInit.value = it }
                // A failure posts null, which the observer ignores, so existing markers stay.
                onFailure { windFarmPointGetWindFarmInit.value = null }
            }
        }

        // 按名称请求设备列表
        fun requestWindDeviceList(name: String = "") {
            request({ Repository.getWindDeviceList(name) }) {
                onSuccess { windDeviceListBean.value = it }
                // Empty and failed results both post null, which onExampleClick treats as having
                // no data.
                onEmpty { windDeviceListBean.value = null }
                onFailure { windDeviceListBean.value = null }
            }
        }

    }

}
