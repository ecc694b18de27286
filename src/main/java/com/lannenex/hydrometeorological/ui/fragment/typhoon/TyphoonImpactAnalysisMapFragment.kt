/*
 * Shows an AMap view for typhoon impact analysis and keeps it in step with an activity-scoped
 * shared view model and the location-edit fragment's view model. It draws circles, centre markers
 * and typhoon tracks, and moves the camera. Selected-typhoon updates go through a main-looper
 * Handler. That Handler debounces redraws and queues camera moves, and its pending messages are
 * dropped when the view is destroyed. A bottom sheet holds the location-edit panel, and the isShow
 * flag tracks whether it is expanded. An operation fragment is placed into a container in this
 * layout when the view is set up.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentTyphoonImpactAnalysisMapBinding
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean
import com.lannenex.hydrometeorological.logic.model.RadiusAndLatLngBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisActivity
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisDataActivity
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.sdklibrary.gaode.AmapManager
import com.lannenex.sdklibrary.gaode.IGaodeMapControl

/**
 * 台风-台风影响地图分析
 */
class TyphoonImpactAnalysisMapFragment :
    BaseDemonViewModelFragment(R.layout.fragment_typhoon_impact_analysis_map) {

    /**
     * Assigned in initMap. Every observer and handler message goes through it, so touching it
     * before initMap has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var mapManage: TyphoonImpactAnalysisMapManager

    /**
     * Taken from mapManage after its initView, so it shares the same map instance.
     */
    private lateinit var mapControl: IGaodeMapControl

    private val viewModel by viewModels<AnalysisMapViewModel>()

    /**
     * Activity-scoped, so values set here reach the activity and any other fragment that asks for
     * the same view model, and the other way round.
     */
    internal val shareViewModel: TyphoonImpactAnalysisActivity.TyphoonImpactAnalysisShareViewModel by activityViewModels()

    /**
     * Activity-scoped link to the location-edit panel, which carries its confirm, dismiss, show
     * and position events.
     */
    private val editShareViewModel: LocationEditFragment.LocationEditShareViewModel by activityViewModels()

    /**
     * One instance per fragment, so each changeFragment call puts the same operation fragment into
     * the container.
     */
    private val mFragment by lazy {
        OperationFragment()
    }

    // Binding is bound on first access and dropped when the view lifecycle is destroyed
    private val binding: FragmentTyphoonImpactAnalysisMapBinding by object : Lazy<FragmentTyphoonImpactAnalysisMapBinding> {
        private var cached: FragmentTyphoonImpactAnalysisMapBinding? = null

        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Dropping the cache on view destruction makes the next view instance bind fresh
                // instead of keeping the old views.
                cached = null
            }
        }

        // Binds against requireView, so reading it before the view exists or after it is destroyed
        // throws IllegalStateException. The observer is added to the view lifecycle at each first
        // bind.
        override val value: FragmentTyphoonImpactAnalysisMapBinding
            get() = cached ?: FragmentTyphoonImpactAnalysisMapBinding.bind(requireView()).also {
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val mapAnalysisInfoWinAdapter by lazy {
        MapAnalysisInfoWinAdapter(requireContext())
    }

    /**
     * The map must be set up first, because mapManage and mapControl are created there and the
     * bottom sheet and observers depend on them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initMap(binding.mvFragmentTyphoonImpactAnalysisMap, savedInstanceState)
        initBottomSheet(binding.flTyphoonImpactAnalysisMap)
        initOperation()
    }

    override fun requestData() {

    }

    private fun initOperation() {
        changeFragment()
    }

    private fun changeFragment() {
        // Uses parentFragmentManager to replace whatever is in the operation container with
        // mFragment.
        val transaction = parentFragmentManager.beginTransaction()
        transaction.replace(R.id.fc_fragment_typhoon_impact_analysis_operation, mFragment)
        // Allowing state loss avoids an exception if the state has already been saved, at the cost
        // of possibly losing this transaction.
        transaction.commitAllowingStateLoss()
    }

    private fun initMap(mapView: MapView, savedInstanceState: Bundle?) {
        mapManage = TyphoonImpactAnalysisMapManager(mapView)
        mapManage.initView(lifecycle, savedInstanceState)

        mapControl = mapManage.mapControl

        mapManage.setInfoWindowAdapter(mapAnalysisInfoWinAdapter)
        // The callback receives a type code from the confirm dialog. Code 11 hides the edit panel,
        // clears the circle and shows the location window. Code 12 only removes the marker title.
        // Any other code does nothing.
        mapAnalysisInfoWinAdapter.listener = MapAnalysisInfoWinAdapter.OnClickListener { _ ->
            WPopup.showAnalysisMapSelectedConfirmDialog {type->
                when (type) {
                    11 -> {
                        // The showLocationEdit observer reacts to false by hiding the sheet frame
                        // and collapsing it if it is expanded.
                        shareViewModel.showLocationEdit.value = false
                        //清空原先的图圈
                        shareViewModel.clearCircle.value = true
                        shareViewModel.showLocationWindow.value = true

                    }
                    12 -> {
                        mapManage.dismissMarkerTitle()
                    }
                    else -> {}
                }
            }
            false
        }

        mapManage.mapListener = object : AmapManager.MapListener {
            override fun onMarkerClickListener(marker: Marker?): Boolean {
                marker?.run {
                    val lat = position.latitude
                    val lng = position.longitude

                    val title = this.title

                    when {
                        // A marker with a title that is a key in the typhoon name map opens that
                        // typhoon's dialog and ends the handling.
                        !TextUtils.isEmpty(title) && mapManage.getTyphoonNameMap().containsKey(this) -> {
                            val typhoonBean = mapManage.getTyphoonNameMap()[this]

                            mapManage.showTyphoonDialog(typhoonBean)
                            return true
                        }
                    }
                    // Other markers show their info window only when the title starts with "M-".
                    // Every path returns true, so each marker click is reported as handled.
                    if (title?.startsWith("M-") == true) {
                        showInfoWindow()
                    }
                }
                return true

            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                // Re-enables circle drawing from changeRadiusAndLatLng once the camera has
                // settled.
                editFinish = true

            }

            override fun onCameraChange(cameraPosition: CameraPosition?) {
                // Posts the camera target on every camera movement, or null when no position is
                // given.
                shareViewModel.changeLatLngCenterView.value = cameraPosition?.target

            }

            override fun onInfoWindowClickListener(marker: Marker?): Boolean {

                return false
            }

            override fun onMapClickListener(latlng: LatLng): Boolean {

                return false
            }


        }

    }

    override fun observeData() {

        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clears every pending draw and camera message, so none runs against a map whose
                // view is gone.
                handler.removeCallbacksAndMessages(null)
            }
        })

        shareViewModel.changeRadiusAndLatLng.observe(viewLifecycleOwner) { bean ->
            if (!editFinish) return@observe
            bean ?: return@observe
            drawMapCircle(bean)
        }

        shareViewModel.clearCircle.observe(viewLifecycleOwner) { clear ->

            if (clear) {
                mapManage.clearMarkerTitle()

            }

        }

        shareViewModel.showLocationEdit.observe(viewLifecycleOwner) { show ->

            if (show) {
                binding.flTyphoonImpactAnalysisMap.visibility = View.VISIBLE
                if (!isShow) {
                    showDetailMsg()
                }
            } else {
                binding.flTyphoonImpactAnalysisMap.visibility = View.GONE
                if (isShow) {
                    showDetailMsg()
                }
            }
        }

        shareViewModel.typhoonSelectedArray.observe(viewLifecycleOwner) { list ->

            sendHandlerMsg(list)

        }

        shareViewModel.typhoonSelectedArrayAdd.observe(viewLifecycleOwner) { bean ->

            sendHandlerMsg(bean, MsgWhat.addTyphoon)

        }

        shareViewModel.changeMapType.observe(viewLifecycleOwner){
            it?.let {
                mapControl.setMapType(it)
            }
        }

        editShareViewModel.btnConfirmLiveData.observe(viewLifecycleOwner){ bean ->
            bean ?: return@observe
            // Set before drawMapCircle so the confirmed position is not written back to
            // latlngLiveData. Camera-driven radius updates are also ignored until the map settles.
            editFinish = false
            drawMapCircle(bean)

            // Mode 0 hands the bean to the activity and sets dismiss to false, which expands the
            // sheet. Mode 1 opens the data screen with the radius multiplied by 1000 (for example
            // 50 becomes 50000) and then converted to text. Any other mode only draws the circle.
            when(editShareViewModel.withSearch){
                0 -> {
                    shareViewModel.btnConfirmLiveDataFromLocationEditFragment.postValue(bean)
                    editShareViewModel.btnDismissLiveData.value = false
                }
                1 -> {
                    TyphoonImpactAnalysisDataActivity.start(requireActivity(),
                        bean.latLng.latitude,
                        bean.latLng.longitude,
                        (bean.radius * 1000).toString(),
                        bean.startYear,
                        bean.endYear
                    )
                }
            }

        }

        editShareViewModel.btnDismissLiveData.observe(viewLifecycleOwner){
            // True collapses the sheet if it is expanded; false always expands it.
            if (it){
                if (isShow)showDetailMsg()
            }else{
                behaviorBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }

    /**
     * Gate shared by the camera listener, the radius observer and drawMapCircle.
     */
    var editFinish: Boolean = true

    fun drawMapCircle(bean: RadiusAndLatLngBean?) {

        // Rejects a null bean or a latitude or longitude of exactly 0.0 with a toast, and draws
        // nothing.
        if (bean == null || bean.latLng.latitude == 0.0 || bean.latLng.longitude == 0.0) {

            showToast("经纬度错误")
            return
        }

        // Echoes the position to the edit panel only when the draw did not come from that panel's
        // own confirm.
        if (editFinish){
            editShareViewModel.latlngLiveData.value = bean
        }
        // Setting clearCircle true runs its observer, which clears marker titles before the new
        // centre marker and circle are added.
        shareViewModel.clearCircle.value = true
        mapManage.addCenterMarker(bean.latLng)
        mapManage.addCircle(bean.latLng, bean.radius )



    }

    private var behaviorBottomSheet: BottomSheetBehavior<View>? = null
    /**
     * Whether the sheet is treated as expanded. It is changed both by showDetailMsg and by the
     * sheet callback.
     */
    private var isShow = false

    private fun initBottomSheet(bottomSheet: View) {

        behaviorBottomSheet = BottomSheetBehavior.from(bottomSheet)

        behaviorBottomSheet?.run {

            // The sheet always starts collapsed.
            state = BottomSheetBehavior.STATE_COLLAPSED

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The string is only logged. Only EXPANDED and COLLAPSED set btnShowLiveData
                    // (false and true). HIDDEN clears isShow without notifying the panel.
                    val state = when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            "STATE_DRAGGING"
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            "STATE_SETTLING"

                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            isShow = true
                            editShareViewModel.btnShowLiveData.value = false
                            "STATE_EXPANDED"
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            //折叠
                            editShareViewModel.btnShowLiveData.value = true
                            isShow = false
                            "STATE_COLLAPSED"
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            //隐藏
                            isShow = false
                            "STATE_HIDDEN"
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            "STATE_HALF_EXPANDED"
                        }
                        else -> "null"
                    }

                    KLog.d("state:${state}  newState:$newState")
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
    }

    private fun showDetailMsg() {
        if (isShow) {
            isShow = false
            behaviorBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            isShow = true
            // Made visible before expanding, because the frame may have been set to GONE by
            // showLocationEdit=false.
            binding.flTyphoonImpactAnalysisMap.visibility = View.VISIBLE
            behaviorBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    /**
     * Runs on the main looper so map calls happen on the UI thread. Every message returns true, so
     * each is consumed here.
     */
    private val handler =
        Handler(Looper.getMainLooper()) { msg ->
            when (msg.what) {

                MsgWhat.showTyphoon -> {
                    @Suppress("UNCHECKED_CAST")
                    val respMap = msg.obj as java.util.ArrayList<FindTyphoonDataByWordsRespBean>


                    // The name map is cleared so markers from the previous draw no longer open
                    // typhoon dialogs.
                    mapManage.clearDrawTyphoon(respMap.isEmpty())
                    mapManage.getTyphoonNameMap().clear()

                    if (respMap.isEmpty()){
                        KLog.d("画台风============================================respMap.isEmpty()")
                        return@Handler true

                    }

                    val lastPosition = respMap.size - 1

                    respMap.forEachIndexed{ i, it->

                        mapManage.addPolyLinesDottedList(it.typhoonName, it.typhoonId.toString(),it.typhoonData)

                        // The camera moves to the first track point of the last typhoon in the
                        // list. With three selections, that is index 2.
                        if (i == lastPosition) {
                            val lat = it.typhoonData[0].latitude
                            val lng = it.typhoonData[0].longitude
                            mapControl.moveCameraByZoom(lat, lng, mapManage.ZOOM_AUTO_MIN)
                        }


                    }
                }

                MsgWhat.addTyphoon->{
                    // A message with no object is consumed without drawing.
                    val bean = msg.obj ?:return@Handler true

                    KLog.d("添加台风============================================$bean")

                    bean as FindTyphoonDataByWordsRespBean

                    mapManage.addPolyLinesDottedList(bean.typhoonName, bean.typhoonId.toString(),bean.typhoonData)
                    // A camera move is scheduled 500 ms later. Earlier pending moves are removed,
                    // so a burst of adds centres on the last one.
                    sendHandlerMsg(LatLng(bean.typhoonData[0].latitude,bean.typhoonData[0].longitude),MsgWhat.moveToFirstTyphoon,500L)

                }

                MsgWhat.moveToFirstTyphoon->{

                    val bean = msg.obj ?: return@Handler true

                    // A failed cast or map call is swallowed and the message is still consumed.
                    runCatching {
                        val lng = bean as LatLng

                        mapControl.moveCameraByZoom(lng.latitude, lng.longitude, mapManage.ZOOM_AUTO_MIN)
                    }
                }

            }
            true
        }

    /**
     * Any message of the same kind still pending, except added typhoons, is dropped first, so a
     * burst of updates within the delay collapses into one draw using only the latest data (300 ms by default).
     */
    private fun sendHandlerMsg(bean: Any, msgWhat: Int = MsgWhat.showTyphoon, delay:Long = 300L) {

        if (msgWhat != MsgWhat.addTyphoon && handler.hasMessages(msgWhat)) {

            handler.removeMessages(msgWhat)

        }

        // Takes a pooled Message already targeted at this handler.
        val msg = handler.obtainMessage()

        msg.what = msgWhat
        msg.obj = bean

        handler.sendMessageDelayed(msg, delay)

    }

    class AnalysisMapViewModel : BaseCarbonViewModel() {

    }

    /**
     * Message codes must stay distinct, because hasMessages and removeMessages filter on them one
     * kind at a time.
     */
    object MsgWhat{
        const val showTyphoon = 4545
        const val addTyphoon = 4546
        const val moveToFirstTyphoon = 4547
    }
}
