/*
 * Shows a Gaode (AMap) map of wind turbines, with a search child fragment and a bottom sheet for
 * fan details. The activity-scoped shared view model joins it to the rest of the screen. Its
 * device list is drawn by mapManage. Marker taps and search clicks write a fan id into
 * refreshFanDetail or set showBottomSheet to false, and then recenter the camera. The
 * showBottomSheet and requestExit observers open or close the sheet through showDetailMsg, with
 * isShow tracking its state. Zooming past ZOOM_AUTO_MAX loads the wind farm polygons once, from an
 * asset JSON file. The observers use mapManage and mapControl, which initView assigns.
 */
package com.lannenex.hydrometeorological.ui.fragment.scour

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentScourProtectionGaoDeMapBinding
import com.lannenex.hydrometeorological.logic.model.PlacePointBean
import com.lannenex.hydrometeorological.logic.model.WindDeviceListBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.map.cluster.RegionItem
import com.lannenex.hydrometeorological.ui.activity.scour.ScourProtectionActivity
import com.lannenex.hydrometeorological.ui.searchview.SearchAdapter
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.sdklibrary.gaode.IGaodeMapControl
import com.xuexiang.xui.utils.DensityUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ScourProtectionMapFragment : BaseDemonViewModelFragment(R.layout.fragment_scour_protection_gao_de_map) {

    lateinit var transaction: FragmentTransaction
    private val shareViewModel: ScourProtectionActivity.ScourProtectionShareViewModel by activityViewModels()

    //视图绑定在视图销毁时清空缓存
    private val binding: FragmentScourProtectionGaoDeMapBinding by object :
        Lazy<FragmentScourProtectionGaoDeMapBinding> {
        // Holds the binding for the current view only; clearing it on destroy keeps a dead view
        // from being reused after the view is recreated.
        private var cached: FragmentScourProtectionGaoDeMapBinding? = null
        // Registered on the view lifecycle, so ON_DESTROY here means the fragment's view, not the
        // fragment, is gone.
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        // Binds lazily from requireView(), so it throws if read before onCreateView or after the
        // view is destroyed; the observer is added once per view, because cached is set right
        // after.
        override val value: FragmentScourProtectionGaoDeMapBinding
            get() = cached ?: FragmentScourProtectionGaoDeMapBinding.bind(requireView()).also {
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }

    private lateinit var mapManage: ScourProtectionMapManager

    /**
     * Built once per fragment instance, so later calls to changeFragment reuse the same search
     * fragment.
     */
    private val mFragment: MyMaterialSearchViewFragment by lazy { MyMaterialSearchViewFragment(30) }
    private var behaviorBottomSheet: BottomSheetBehavior<View>? = null
    /**
     * Mirrors whether the detail sheet is open; both showDetailMsg and the sheet callback write
     * it, so the two must agree on which states count as shown.
     */
    private var isShow: Boolean = false

    private var screenHeight: Int = 0
    private var peekHeight: Int = 0
    private lateinit var mapControl: IGaodeMapControl

    override fun initView(savedInstanceState: Bundle?) {
        // The manager wraps the map view and takes this fragment's lifecycle and saved state, so
        // the map view follows the fragment's lifecycle and restores its camera.
        mapManage = ScourProtectionMapManager(binding.mvScourProtectionMap)
        mapManage.initView(lifecycle, savedInstanceState)
        // Hard cast: a manager backed by another map control throws ClassCastException here.
        mapControl = mapManage.mapControl as IGaodeMapControl
        mapManage.setListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
                val target = position.target
                KLog.e("当前位置:${target.latitude} ${target.longitude} ${position.zoom}")
            }

            override fun onCameraChangeFinish(position: CameraPosition) {
                val target = position.target
                KLog.e("停止位置:${target.latitude} ${target.longitude} ${position.zoom}")
                //地图缩放到特定级别时
                if (position.zoom >= mapManage.ZOOM_AUTO_MAX) {
                    if (mapManage.hasWindPlace) {
                        if (!mapManage.showWindPlace) {
                            mapManage.showPolygon(null)
                        }
                    } else {
                        initWindPlace()
                    }
                } else {
                    if (mapManage.hasWindPlace) {
                        if (mapManage.showWindPlace) {
                            mapManage.hidePolygon(null)
                        }
                    }
                }
            }

        })

        mapManage.scourProtectionListener = object : ScourProtectionMapManager.ScourProtectionListener {
            override fun markerByFanId(fanId: String, fan: RegionItem, lat: Double, lng: Double) {
                // Only a cog of exactly 1f sends the id to refreshFanDetail; any other value
                // closes the sheet and shows a toast.
                if (fan.cog == 1f) {
                    shareViewModel.refreshFanDetail.value = fanId
                } else {
                    shareViewModel.showBottomSheet.value = false
                    showToast("风机无数据")
                }

                //将选中的点移动到中心
                mapControl.moveCameraByZoom(
                    lat,
                    lng,
                    if (mapManage.getNowZoom() <= mapManage.ZOOM_AUTO_MIN) {
                        mapManage.ZOOM_AUTO_MAX
                    } else {
                        mapManage.getNowZoom()
                    }
                )
            }

            // A title marker always zooms to ZOOM_AUTO_MAX, closes the sheet and clears any
            // selected fan state in the manager.
            override fun markerByTitle(position: Int, lat: Double, lng: Double) {
                mapControl.moveCameraByZoom(
                    lat,
                    lng,
                    mapManage.ZOOM_AUTO_MAX
                )
                shareViewModel.showBottomSheet.value = false
                mapManage.resetFanStatus()
            }

        }

        initSearchView()
        initBottomSheet(binding.flScourProtectionBehavior)
    }

    override fun requestData() {

    }

    override fun observeData() {
        shareViewModel.windDeviceListBean.observe(viewLifecycleOwner) {
            it?.let { mapManage.drawWindFanGaoDe(it) }
        }
        // showDetailMsg toggles, so each branch calls it only when isShow differs from the
        // request; for example, true while isShow is already true does nothing.
        shareViewModel.showBottomSheet.observe(viewLifecycleOwner) {
            if (it) {
                //显示
                if (!isShow) {
                    showDetailMsg()
                }
            } else {
                //隐藏
                if (isShow) {
                    showDetailMsg()
                }
            }
        }
        shareViewModel.requestExit.observe(viewLifecycleOwner) {
            // Exit takes steps: a request first closes an open sheet and/or zooms a large view
            // back to SCOURPROTECTION_ZOOM_LEVEL_MIN, and only when neither applies is isCanExit
            // set to true.
            if (isShow || mapManage.isLargeZoom()) {
                if (isShow) {
                    showDetailMsg()
                }
                if (mapManage.isLargeZoom()) {
                    val nowTarget = mapManage.getNowTarget()
                    mapControl.moveCameraByZoom(
                        nowTarget.latitude,
                        nowTarget.longitude,
                        mapManage.SCOURPROTECTION_ZOOM_LEVEL_MIN
                    )
                }
            } else {
                shareViewModel.isCanExit.value = true
            }
        }
    }

    private fun initSearchView() {
        transaction = parentFragmentManager.beginTransaction()
        changeFragment()
        mFragment.listener = object : MyMaterialSearchViewFragment.SearchviewMapchangeListener {

            override fun onSearchItemClick(
                position: Int,
                searchAdapter: SearchAdapter?,
                view: View,
                isSearch: Boolean,
            ): Boolean {
                // Only clicks with isSearch true are handled; every path returns true.
                if (isSearch) {
                    try {
                        searchAdapter?.let {
                            // The cast throws if the adapter holds another item type; the catch
                            // below absorbs it.
                            val placePointBean = it.getItem(position) as WindDeviceListBean
                            // When isCanSelect returns true, the click ends here, with no camera
                            // move and no detail refresh.
                            if (it.isCanSelect(placePointBean.type)) {
                                return true
                            }
                            // Only type 1 items are looked up as fans in the manager.
                            if (placePointBean.type == 1) {
                                mapManage.getFanIdById(placePointBean.id.toString())
                            }
                            // A status of 1 opens the details; otherwise the sheet is closed, and
                            // the toast appears only for type 1 items.
                            if (placePointBean.windDeviceStatus == 1) {
                                shareViewModel.refreshFanDetail.value = placePointBean.id.toString()
                            } else {
                                shareViewModel.showBottomSheet.value = false
                                if (placePointBean.type == 1) {
                                    showToast("风机无数据")
                                }
                            }


                            mFragment.closeSearchView()

                            mapControl.moveCameraByZoom(
                                placePointBean.latitude,
                                placePointBean.longitude,
                                if (mapManage.getNowZoom() <= mapManage.ZOOM_AUTO_MIN) {
                                    mapManage.ZOOM_AUTO_MAX
                                } else {
                                    mapManage.getNowZoom()
                                }
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            override fun onMapTypeChangeListener(type: Int) {
                mapControl.setMapType(type)
            }

            override fun onExampleClick() {
                // The return inside the inline forEach leaves onExampleClick at the first matching
                // device, so the toast shows only when there is no match or the list is null.
                shareViewModel.windDeviceListBean.value?.forEach { list ->
                    list.data.filter {
                        it.deviceNo == "风机08"
                    }.forEach { b ->
                        shareViewModel.refreshFanDetail.value = b.id.toString()
                        return
                    }
                }
                showToast("无数据")
            }

        }
    }

    private fun changeFragment() {
        // The child fragment manager is used because the container belongs to this fragment's
        // layout; commitAllowingStateLoss avoids the exception a commit after saved state would
        // throw.
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.fcv_scour_protection_searchview, mFragment)
        beginTransaction.commitAllowingStateLoss()
    }

    private fun initBottomSheet(bottomSheet: View) {
        behaviorBottomSheet = BottomSheetBehavior.from(bottomSheet)

        // The sheet is sized to the full screen height, so expanded fills the screen apart from
        // the expandedOffset gap.
        screenHeight = resources.displayMetrics.heightPixels
        peekHeight = DensityUtils.dp2px(150f)
        val layoutParams = binding.flScourProtectionBehavior.layoutParams
        layoutParams.height = screenHeight
        binding.flScourProtectionBehavior.layoutParams = layoutParams

        // With isFitToContents false, the sheet can rest at the half-expanded position set by
        // halfExpandedRatio.
        behaviorBottomSheet?.isFitToContents = false
        behaviorBottomSheet?.expandedOffset = DensityUtils.dp2px(8f)
        //设置中间停留状态的位置
        behaviorBottomSheet?.halfExpandedRatio = 0.5f
        //设置BottomSheet在折叠的情况是否可以隐藏 (默认为false)
        behaviorBottomSheet?.isHideable = true
        behaviorBottomSheet?.setPeekHeight(peekHeight, true)

        // isShow is not changed here, so it stays false until showDetailMsg or an expanded state
        // sets it.
        behaviorBottomSheet?.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        //滑动监听
        behaviorBottomSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // Keeps isShow in step with user drags: hidden and collapsed clear it, expanded
                // sets it, and the other states are only logged.
                val str = when (newState) {
                    //处于该状态,bottomsheet 已经完全隐藏
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        isShow = false
                        "STATE_HIDDEN"
                    }
                    //处于该状态，bottomsheet 由于受 peekHeight 属性影响，会显示出来一部分
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // The view is hidden on collapse, so the peekHeight strip does not stay on
                        // screen over the map.
                        binding.flScourProtectionBehavior.visibility = View.GONE
                        isShow = false
                        "STATE_COLLAPSED"
                    }
                    //bottomSheet 在用户拖动时，会处于该状态
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        "STATE_DRAGGING"
                    }
                    //bottomSheet 处于半展开的状态
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        "STATE_HALF_EXPANDED"
                    }
                    //bottomSheet 已经处于完全展开状态
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        isShow = true
                        "STATE_EXPANDED"
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        "STATE_SETTLING"
                    }
                    else -> {
                        "null"
                    }
                }

                KLog.d("state:$str  newState:$newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Closing collapses and hides the sheet; opening shows it at half height, which the callback
     * does not count as shown, so isShow is set here directly.
     */
    private fun showDetailMsg() {
        if (isShow) {
            isShow = false
            binding.flScourProtectionBehavior.visibility = View.GONE
            behaviorBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            isShow = true
            binding.flScourProtectionBehavior.visibility = View.VISIBLE
            behaviorBottomSheet?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwarded so the manager can save the map view's state with the fragment.
        mapManage.onSaveInstanceState(outState)
    }

    /**
     * Guarded so the polygons are parsed and drawn only once, even though every camera stop at
     * high zoom can call this.
     */
    private fun initWindPlace() {
        if (mapManage.hasWindPlace) {
            return
        }
        try {
            val windPlaceMsgList =
                GsonUtils.fromJson(getJson("placePoint.json", requireContext()), PlacePointBean::class.java)
            // A null parse result is skipped; parse or draw exceptions are printed and ignored, so
            // the polygons may simply not appear.
            windPlaceMsgList?.let {
                mapManage.drawWindFarmGaoDe(it.points, it.placeName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads an asset file line by line into one string; line breaks are dropped, which JSON
     * tolerates as whitespace. On IOException it returns whatever was read before the failure.
     */
    private fun getJson(fileName: String, context: Context): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            ).use { bf ->
                var line: String?
                while ((bf.readLine().also { line = it }) != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

}
