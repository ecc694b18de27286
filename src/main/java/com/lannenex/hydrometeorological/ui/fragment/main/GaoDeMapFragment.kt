/*
 * Drives an AMap map screen that draws an animated wind-particle layer over the map and adds a
 * forecast time slider, location and zoom controls, saved places, typhoon tracks and wind-farm
 * layers. initView wraps the MapView in GaoDeManage, wires the slider, the camera listener and the
 * buttons, then observe() subscribes to the view model's LiveData and starts the wind-farm,
 * typhoon and forecast-wind requests. Arriving wind data is handed to WindParticleCustomView, and
 * a background thread invalidates that view about every frameTime ms while isRun is true, until
 * isDestroy is set. Slider releases are debounced through a main-looper Handler that rewrites
 * viewModel.windDataTime and requests new wind data. EventBus events change the active layer, move
 * the camera and toggle the legend, and they are only received between onStart and onStop.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.BaseFragment
import com.lannenex.hydrometeorological.event.LegendEvent
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.event.ShowLocationDialogEvent
import com.lannenex.hydrometeorological.event.UpdateMapLayerEvent
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.WindTowerBean
import com.lannenex.hydrometeorological.picker.rulerview.IResultValueFormatter
import com.lannenex.hydrometeorological.picker.rulerview.XSeekBar
import com.lannenex.hydrometeorological.sdk.map.GaoDeManage
import com.lannenex.hydrometeorological.sdk.map.IMapControl
import com.lannenex.hydrometeorological.sdk.map.cluster.RegionItem
import com.lannenex.hydrometeorological.ui.dialog.EditDialogFragment
import com.lannenex.hydrometeorological.ui.dialog.ShowLocationDialogFragment
import com.lannenex.hydrometeorological.ui.fragment.windparticle.CanvasWindFieldBean
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindFiledBean
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindHeaderBean
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleCustomView
import com.lannenex.hydrometeorological.ui.vm.MapViewModel
import com.lannenex.hydrometeorological.ui.vm.SharedMainViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.setSafeListener
import com.lannenex.hydrometeorological.utils.showToast
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.permissionx.guolindev.PermissionX
import com.xuexiang.xui.widget.popupwindow.bar.CookieBar

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

class GaoDeMapFragment : BaseFragment() {
    /**
     * Zoom threshold for the particle layer: below 7 the particle group is hidden, and
     * showWPCView(true) only makes it visible at zoom 7 or more.
     */
    val ZOOM_WPCV_SHOW = 7
    lateinit var mapControl: IMapControl
    internal val viewModel: MapViewModel by viewModels()
    private val sharedViewModel: SharedMainViewModel by activityViewModels()
    /**
     * Camera target, rewritten on every camera move; before the first move both stay 0.0, so the
     * show-location check runs against (0, 0).
     */
    internal var latitude = 0.0// 纬度
    internal var longitude = 0.0// 经度
    /**
     * Becomes true after the first typhoon result is handled; later results still redraw the
     * tracks but skip the warning bar, the camera move and the LegendEvent.
     */
    var isTyphoonRefresh = false
    /**
     * Mirrors the last LegendEvent; layer states 1 and 4 only touch typhoon markers and the legend
     * button when it is true.
     */
    private var hasTyphoon = false
    /**
     * Last state received from UpdateMapLayerEvent; showWPCView(true) does nothing unless this is
     * 1.
     */
    var updateMapLayeState = 1

    // Reads the returned JSON string extra as an agency-to-colour map
    private val activityResultResultContracts = TyphoonArrayResultContract()

    /**
     * Read by the render thread on each loop pass; only while it is true does the thread
     * invalidate the particle view.
     */
    internal var isRun = false
    /**
     * Once true the render loop ends and no new wind field is pushed to the view; nothing in this
     * class sets it back to false.
     */
    internal var isDestroy = false
    /**
     * Registered in onViewCreated; the legend click dereferences it with !!, so a click before
     * registration throws.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var mapManage: GaoDeManage
    override fun initView(savedInstanceState: Bundle?) {
        // GaoDeManage receives the fragment lifecycle and the saved state, and onSaveInstanceState
        // later forwards outgoing state to it.
        mapManage = GaoDeManage(requireView().findViewById<MapView>(R.id.map_view)).apply {
            initView(lifecycle, savedInstanceState)
        }
        mapControl = mapManage.mapControl

        // The particle view gets the same AMap instance whose camera and visible region loadExtend
        // and onWindParticleCameraChangeFinish read.
        requireView().findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
            .setaMap(requireView().findViewById<MapView>(R.id.map_view).map)
        requireView().findViewById<XSeekBar>(R.id.xsb_fragment_gao_de_map)
        // windDataTime must contain a space followed by an integer hour token; otherwise data[1]
        // or toInt() below throws during initView.
        val data = viewModel.windDataTime.split(" ")
        // The slider moves in steps of 3 and starts at 0.
        requireView().findViewById<XSeekBar>(R.id.xsb_fragment_gao_de_map).setDivideInterval(3f)
        requireView().findViewById<XSeekBar>(R.id.xsb_fragment_gao_de_map).setInterval(3)
        requireView().findViewById<XSeekBar>(R.id.xsb_fragment_gao_de_map).setDefaultValue(0)
        val hour = data[1].toInt()
        requireView().findViewById<XSeekBar>(R.id.xsb_fragment_gao_de_map)
            .setResultValueFormatter(object : IResultValueFormatter {
                // Passes progress + 1, the same offset onValueAfterChanged uses, so the bubble
                // text names the time that a release would request.
                override fun getFormattedValue(progress: Float, resultText: String): String {
                    return viewModel.getWindDataTimeHour(
                        (progress + 1).toInt(), DateUtil.simpledHFormat_C
                    )
                }
            })
        requireView().findViewById<XSeekBar>(R.id.xsb_fragment_gao_de_map)
            .setRulerValueFormatter(object : IResultValueFormatter {
                // Ruler marks are hours counted on from the hour of the wind data time
                override fun getFormattedValue(progress: Float, resultText: String): String {
                    // For example, with hour 22 and progress 3 the mark reads (22 + 3) % 24 = 1.
                    return ((hour + progress.toInt()) % 24).toString()
                }
            })
        requireView().findViewById<XSeekBar>(R.id.xsb_fragment_gao_de_map)
            .setOnSeekBarListener(object : XSeekBar.OnSeekBarListener {
                // Only logs; no request is made until the thumb is released.
                override fun onValueChanged(seekBar: XSeekBar, newValue: Int) {
                    KLog.d("onValueChanged:${newValue}")
                }

                override fun onValueAfterChanged(seekBar: XSeekBar, newValue: Int) {
                    KLog.d("onValueAfterChanged:${newValue}")
                    // The string built from newValue + 1 is compared with the current time, so
                    // releasing on the time already shown sends nothing.
                    val tmpStr = viewModel.getWindDataTimeHour(newValue + 1)
                    if (tmpStr == viewModel.windDataTime) {
                        KLog.d("onEndResult===判断时间是否重复:${tmpStr},${newValue}")
                        return
                    }
                    KLog.d("onEndResult:${newValue},request:${tmpStr}")
                    // Any pending request message is dropped before this one is queued, so several
                    // releases within one second produce a single request for the last position.
                    sendHandlerMsgDelayed(MSG_REQUEST_DATA, tmpStr
                    )

                }
            })

        requireView().findViewById<View>(R.id.btn_fragment_gao_de_map_play)
            .setOnClickListener(PlayToggleClickListener(Ref.LongRef(), this))
        mapManage.setListener(object : AMap.OnCameraChangeListener {
            // Runs repeatedly while the camera moves, updating these fields and the shared
            // AppState.latLngBean as well as the coordinate labels.
            override fun onCameraChange(position: CameraPosition) {
                longitude = position.target.longitude;
                latitude = position.target.latitude;
                AppState.latLngBean.latitude = latitude
                AppState.latLngBean.longitude = longitude
                val strLng = DoubleUtil.toString3(longitude)
                val strLat = DoubleUtil.toString3(latitude)
                val lng = strLng as CharSequence
                // The labels are only overwritten when the three-decimal string is non-empty.
                if (!TextUtils.isEmpty(lng)) {
                    requireView().findViewById<TextView>(R.id.tv_show_location_lng).text = lng
                }
                val lat = strLat as CharSequence
                if (!TextUtils.isEmpty(lat)) {
                    requireView().findViewById<TextView>(R.id.tv_show_location_lat).text = lat
                }

            }

            // Runs once per finished gesture: first text size follows the new zoom, then the
            // particle layer decides whether to hide, keep or rebuild itself.
            override fun onCameraChangeFinish(position: CameraPosition) {
                mapControl.changeTextSizeByZoom(position.zoom)
                onWindParticleCameraChangeFinish()

            }
        })


        requireView().findViewById<View>(R.id.view_show_location_dialog).setOnClickListener {
            showBottom()
        }
        requireView().findViewById<FrameLayout>(R.id.fl_location_click).setOnClickListener {
            // If the fine-location permission is denied, a reason dialog is shown; on a full grant
            // the device providers are checked and the camera recentred, otherwise a toast is
            // shown.
            PermissionX.init(this).permissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList, "您需要同意以下权限才能正常使用", "确定", "取消"
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    KLog.d("所有申请的权限都已通过")
                    openLocationService()
                    mapControl.moveCameraToCenter()
                } else {
                    showToast("拒绝位置权限将无法使用定位功能")
                }
            }
        }
        requireView().findViewById<Button>(R.id.btn_show_location).setOnClickListener {
            // Inside the accepted area a sticky LocationMessageEvent is posted, which this
            // fragment receives itself in onLocationMessageEvent; being sticky, it is delivered
            // again on each later onStart while it stays in EventBus.
            if (GaoDeManage.withinTheScope(
                    latitude, longitude, true
                )
            ) {
                KLog.d("ShowLocationDialogFragment show latitude:${latitude} longitude:${longitude}")
                EventBus.getDefault().postSticky(LocationMessageEvent(latitude, longitude))
            } else {
                KLog.d("ShowLocationDialogFragment show no latitude:${latitude} longitude:${longitude}")
                // Outside the area only an error tip is shown and nothing is posted.
                TipDialog.show(
                    resources.getString(R.string.data_null_show_msg),
                    WaitDialog.TYPE.ERROR
                );
            }

        }

        requireView().findViewById<ImageView>(R.id.iv_location_add).setOnClickListener {
            activity?.let {
                EditDialogFragment.showAddPlaceDialog(
                    it, AddressSaveListener(this@GaoDeMapFragment), true
                );
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_zoom_large).setOnClickListener {
            mapControl.changeZoomByBtn(true)
        }
        requireView().findViewById<ImageView>(R.id.iv_zoom_small).setOnClickListener {
            mapControl.changeZoomByBtn(false)
        }
        requireView().findViewById<View>(R.id.fl_legend_click).setSafeListener {
            // Opens the typhoon legend through resultLauncher; the chosen colours come back in the
            // callback set up in onViewCreated.
            mapControl.showTyphoonLegendDialog(resultLauncher!!)
        }

        // Once the map is loaded, the visible region is handed to the particle view as its extent,
        // without a redraw and without touching isRun.
        requireView().findViewById<MapView>(R.id.map_view).map.setOnMapLoadedListener {
            loadExtend(-2)
        }
        observe()
    }

    /**
     * Sets the play button image from isRun: true shows ic_particle_play and false shows
     * ic_particle_pause; every change of isRun in this class is followed by a call here.
     */
    internal fun refreshPlayButton() {
        if (isRun) {
            requireView().findViewById<AppCompatImageView>(R.id.btn_fragment_gao_de_map_play)
                .setImageResource(R.mipmap.ic_particle_play)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.btn_fragment_gao_de_map_play)
                .setImageResource(R.mipmap.ic_particle_pause)
        }


    }

    private fun toggleLegendClick(legendVisible: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.fl_legend_click).visibility =
            if (legendVisible) View.VISIBLE else View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the outgoing state so the map view managed by GaoDeManage can restore itself.
        mapManage.onSaveInstanceState(outState)
    }

    /**
     * Opens the system location settings only when both the GPS and the network provider are off;
     * it does not wait for the user, so the camera move after it runs at once.
     */
    private fun openLocationService() {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps && !network) {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun locationBtnText(id: Int) {
        val msg = getString(id)
        // The text is only set when it differs from the current button text.
        if (msg != requireView().findViewById<Button>(R.id.btn_show_location).text) {
            requireView().findViewById<Button>(R.id.btn_show_location).text = msg
        }

    }

    /**
     * All observers are tied to viewLifecycleOwner, and the three requests at the end start the
     * initial data loads after the observers exist.
     */
    private fun observe() {
        sharedViewModel.showBtnView.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<Button>(R.id.btn_show_location).visibility = View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.btn_show_location).visibility = View.GONE
            }
        }
        viewModel.addAddressData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let {
                showToast("添加成功")
                EventBus.getDefault().post(UpdateMapLayerEvent(1))
            }
        }
        viewModel.addressListData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let { wrapperBean ->
                val data = arrayListOf<LatLng>()
                // Each saved place is reduced to a LatLng before the whole list is drawn.
                wrapperBean.list.forEach {
                    data.add(LatLng(it.latitude, it.longitude))
                }
                mapControl.showAddressList(data);
            }
        }
        viewModel.windFarmInitData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                result.getOrNull()?.let { data ->
                    mapControl.drawWindFarm(data);
                }
            }
        }

        viewModel.storageGetTyphoon.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // Only entries whose isactive is "1" and that have points are drawn.
                if (result.isEmpty()) return@observe
                // The names are joined as quoted items: two active typhoons A and B give “A”、“B”.
                val sb = StringBuilder()
                val size = result.size
                if (size > 0) {
                    for (i in 0 until size) {
                        val bean = result[i];
                        if (bean.isactive == "1") {
                            val points = bean.points;
                            if (points.isNullOrEmpty()) {
                                continue
                            }
                            val typhoonName = bean.name;
                            val tfId = bean.tfid
                            sb.append("“$typhoonName”")
                            if (size > 1 && i != size - 1) {
                                sb.append("、")
                            }
                            // Each active typhoon with points gets its own dotted track, keyed by
                            // name and tfid.
                            mapManage.addPolyLinesDottedList(
                                typhoonName, tfId, points
                            )
                        }
                    }
                }

                // On the first result that names at least one typhoon, a 10-second warning bar is
                // shown, the camera moves to the typhoon centre and the legend is switched on.
                if (size > 0 && !TextUtils.isEmpty(sb)) {
                    if (isTyphoonRefresh) {
                        return@observe
                    }

                    val strTip = "警惕！台风${sb}近期生成，请做好防台准备！"
                    CookieBar.builder(requireActivity()).setMessage(strTip)
                        .setBackgroundColor(R.color.typhoonInformationColor)
                        .setDuration(10000).setActionWithIcon(R.mipmap.ic_action_close) {}.show()
                    mapManage.moveToTyphoonCenter()
                    EventBus.getDefault().post(LegendEvent(true))
                } else {
                    // With no drawable typhoon the legend is switched off, also on later
                    // refreshes.
                    EventBus.getDefault().post(LegendEvent(false))
                }

                isTyphoonRefresh = true
            }
        }

        viewModel.windFiledBeanLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // windDataTime is parsed with one pattern and shown in another, so the label
                // always shows the time of the data just received.
                val currentTimeMillis =
                    DateUtil.string2Million(viewModel.windDataTime, DateUtil.simpleY_M_dHFormat)
                requireView().findViewById<AppCompatTextView>(R.id.tv_fragment_gao_de_map_particle).text =
                    DateUtil.timestamp2String(currentTimeMillis, DateUtil.simpleYMHdFormat_C)
                // Non-null data starts the animation; null data stops it, and both update the play
                // button.
                observeWindParticleData(result)
                isRun = true
                refreshPlayButton()
            } else {
                isRun = false
                refreshPlayButton()
            }
        }



        // These requests start at once; their results arrive through the observers above.
        viewModel.requestWindFarmInit();
        viewModel.requestStorageGetTyphoon()
        viewModel.requestForecastWindData()
    }

    private fun initWindTower() {
        KLog.e("initWindTower================")
        try {
            val tmpJson = getJson("wintower.json", requireContext())
            KLog.e("tmpJson:${tmpJson}")
            val windTowerBean = GsonUtils.fromJson(tmpJson, WindTowerBean::class.java)
            KLog.e("a:${windTowerBean}")
            val list = arrayListOf<RegionItem>()
            windTowerBean.features.forEach { feature ->
                KLog.e("feature:${feature}")
                if (feature.geometry.type.toString() == "Point") {
                    feature.geometry.coordinates.let { coordinates ->
                        KLog.e(
                            "coordinates:coordinates-0:${coordinates[0]},coordinates-1:${coordinates[1]}"
                        )

                        list.add(
                            RegionItem(
                                LatLng(
                                    coordinates[1],
                                    coordinates[0],
                                ), feature.type
                            )
                        )
                    }
                }
            }
            mapControl.drawWindTowerFarm(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Formats both coordinates to three decimals before showing the location dialog, and does
     * nothing when the fragment has no activity.
     */
    private fun showLocation(lng: Double, lat: Double) {
        activity?.let {
            val dialog = ShowLocationDialogFragment(it);
            dialog.longitude = DoubleUtil.toString3(lng);
            dialog.latitude = DoubleUtil.toString3(lat);
            dialog.show();
        }
    }

    private fun showBottom() {
        CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_bottom_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // Any tap on the dialog's content closes it.
                v.setOnClickListener { dialog.dismiss() }
            }
        }).setAutoUnsafePlacePadding(false)
            .show();
    }

    /**
     * Sticky, so the last posted state is delivered again each time onStart registers this
     * fragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateMapLayerEvent(event: UpdateMapLayerEvent?) {
        event?.let {
            // The state is stored before the switch, so every state, even 7 or a value with no
            // branch, stops showWPCView(true) from acting until state 1 arrives again.
            updateMapLayeState = it.state
            when (it.state) {
                // State 1 shows the forecast layer: it reloads saved places, tries to show
                // particles and restores typhoon markers and the legend when a typhoon exists.
                1 -> {
                    locationBtnText(R.string.info_forecast_view)
                    viewModel.requestAddressList()
                    showWPCView(true)
                    if (hasTyphoon) {
                        mapManage.clearTyphoonMarker(true)
                        toggleLegendClick(true)
                    }
                }

                7 -> {
                    mapControl.setMapType(it.mapType);
                }

                2 -> {
                    locationBtnText(R.string.phase_window_view)
                }

                3 -> {
                    locationBtnText(R.string.click_to_view)
                    mapControl.loadWaveEnergyHeatMap(it.type, it.level);
                }

                // State 4 loads the wind-energy heat map and hides particles and, when present,
                // typhoon markers and the legend.
                4 -> {
                    locationBtnText(R.string.click_to_view)
                    mapControl.loadWindEnergyHeatMap(it.type, it.level);
                    showWPCView(false)
                    if (hasTyphoon) {
                        mapManage.clearTyphoonMarker(false)
                        toggleLegendClick(false)
                    }


                }

                5 -> {
                    mapControl.clearMap()
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onShowLocationDialogEvent(event: ShowLocationDialogEvent) {
        KLog.e("GaoDeMapFragment 收到 ShowLocationDialogEvent:$event")
        showLocation(event.longitude, event.latitude)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLocationMessageEvent(event: LocationMessageEvent) {
        mapControl.moveCamera(event.latitude, event.longitude);
        mapControl.showDefaultMarker(LatLng(event.latitude, event.longitude));
        mapManage.scaleLargeMap(LatLng(event.latitude, event.longitude), 10f)
    }

    override fun onStart() {
        super.onStart();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop();
        //取消注册
        EventBus.getDefault().unregister(this);
    }

    internal fun getDoubleFromString(value: String?): Double {
        return try {
            value?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_gao_de_map;
    }

    /**
     * Reads an asset line by line and joins the lines with no separators; on an IOException the
     * text read so far, possibly empty, is returned, while a null name throws from the !! before
     * the try can catch it.
     */
    fun getJson(fileName: String?, context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            ).use { bf ->
                while (true) {
                    val line = bf.readLine() ?: break
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLegendVisibleEvent(legendEvent: LegendEvent?) {
        legendEvent?.let {
            hasTyphoon = it.isVisible
            toggleLegendClick(it.isVisible)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher is registered in onViewCreated, before the fragment reaches STARTED as the
        // Activity Result API requires.
        resultLauncher =
            registerForActivityResult(activityResultResultContracts) { result: Map<String, String>? ->
                if (!result.isNullOrEmpty()) {
                    // The new map is compared with the current one by their toString forms, so an
                    // unchanged selection causes no redraw.
                    if (!result.toString()
                            .contentEquals(mapManage.typhoonColorStrMap.toString())
                    ) {
                        mapManage.typhoonColorStrMap = result
                        // Putting the same value back into the LiveData runs the typhoon observer
                        // again, redrawing the tracks with the new colours; isTyphoonRefresh keeps
                        // the warning from repeating.
                        viewModel.storageGetTyphoon.value = viewModel.storageGetTyphoon.value
                    }
                }
            }
    }

    override fun onResume() {
        // The animation resumes on every resume, before super.onResume.
        isRun = true
        refreshPlayButton()
        super.onResume()
    }

    override fun onDestroy() {
        // Stops the render thread and drops any queued request before the fragment is destroyed.
        destoryWindParticleCustomView()
        super.onDestroy()
    }

    abstract class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //不去实现该方法
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //不去实现该方法
        }
    }

    /**
     * Builds the particle extent from the visible region's near-left and far-right corners and
     * passes it, with time as the status, to statusChange.
     */
    fun loadExtend(time: Int) {
        val bounds =
            requireView().findViewById<MapView>(R.id.map_view).map.projection.visibleRegion
        val farLeft = bounds.farLeft
        val farRight = bounds.farRight
        val nearLeft = bounds.nearLeft
        val nearRight = bounds.nearRight


        val statusExtend = arrayListOf<Double>()
        val point1 = arrayOf(nearLeft.longitude, nearLeft.latitude)
        val point2 = arrayOf(farRight.longitude, farRight.latitude)
        // A left longitude greater than the right one means the view crosses the 180° meridian, so
        // two boxes are sent: left 170 and right -170 give [170, 180, lat1, lat2, -180, -170,
        // lat1, lat2].
        if (point1[0] > point2[0]) {
            statusExtend.add(point1[0].toDouble())
            statusExtend.add(180.0)

            statusExtend.add(point1[1].toDouble())
            statusExtend.add(point2[1].toDouble())

            statusExtend.add(-180.0)
            statusExtend.add(point2[0].toDouble())

            statusExtend.add(point1[1].toDouble())
            statusExtend.add(point2[1].toDouble())
        } else {
            // Otherwise a single box [leftLng, rightLng, bottomLat, topLat] of four values is
            // sent.
            statusExtend.add(point1[0].toDouble())
            statusExtend.add(point2[0].toDouble())

            statusExtend.add(point1[1].toDouble())
            statusExtend.add(point2[1].toDouble())
        }
        statusChange(time, statusExtend)
    }

    /**
     * Integer part of the last zoom at which the particle layer was rebuilt.
     */
    private var lastZoom: Int = 0
    fun onWindParticleCameraChangeFinish() {
        // The first finished camera change is skipped and only consumes isFirst.
        if (isFirst) {
            isFirst = false
            return
        }
        val zoomNow = requireView().findViewById<MapView>(R.id.map_view).map.cameraPosition.zoom
        // Below the threshold the layer is hidden and lastZoom is left unchanged.
        if (zoomNow < ZOOM_WPCV_SHOW) {
            showWPCView(false)
            return
        } else {
            showWPCView(true)
        }
        // Only a change of the integer zoom level rebuilds: 8.2 to 8.7 does nothing, 8.7 to 9.1
        // stops the animation, then loadExtend(-1) sets the new extent, redraws and restarts.
        if (lastZoom == zoomNow.toInt()) return

        lastZoom = zoomNow.toInt();


        statusChange(1, null)
        loadExtend(-1)
    }

    /**
     * Status -1 sets the extent, redraws and restarts; -2 only sets the extent; 1 stops the
     * animation; other values change nothing here, and every path refreshes the play button.
     */
    fun statusChange(status: Int, statusExtend: List<Double>?) {
        when (status) {
            -1 -> {
                if (statusExtend != null) {
                    requireView().findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
                        .setExtent(statusExtend)
                    requireView().findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
                        .redraw()
                    requireView().findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
                        .invalidate()
                }
                isRun = true

            }

            -2 -> {
                if (statusExtend != null) {
                    requireView().findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
                        .setExtent(statusExtend)
                }

            }


            1 -> {
                isRun = false

            }


        }

        refreshPlayButton()


    }

    fun destoryWindParticleCustomView() {
        isRun = false
        isDestroy = true

        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds one wind field from the list: the entry keyed "2,2" supplies the header and the U
     * component, the entry keyed "2,3" the V component, and other entries are ignored.
     */
    fun observeWindParticleData(windData: List<WindFiledBean>?) {
        val canvasWindField = WindHeaderBean()
        if (windData == null) return
        for (wind in windData) {
            val key = "${wind.header.parameterCategory},${wind.header.parameterNumber}"

            if (key == "2,2") {
                canvasWindField.setHeader(wind.header)
                canvasWindField.setuComponent(wind.data)
            } else if (key == "2,3") {
                canvasWindField.setvComponent(wind.data)
            }

        }

        // The field is only pushed to the view while the fragment is not being destroyed.
        if (!isDestroy) {
            requireView().findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
                .setCanvasWindField(CanvasWindFieldBean(canvasWindField))
        }
        // The render thread is started on the first data that arrives; later data finds it alive
        // and reuses it.
        if (!thread.isAlive) {
            thread.start()
        }
        WPopup.wd()

    }

    /**
     * Minimum gap in milliseconds between two invalidations, about ten frames per second.
     */
    var frameTime = 100
    var then = System.currentTimeMillis()
    var now = 0L
    var delta = 0L

    val thread = Thread {
        // 使用后台线程控制canvas  开始
        while (!isDestroy) {
            if (isRun) {
                now = System.currentTimeMillis()
                // 距离上次循环的时间差
                delta = now - then
                if (delta > frameTime) {
                    // Subtracting the remainder keeps the frame rhythm: a gap of 230 ms sets then
                    // to now - 30, so the next frame is due 70 ms later.
                    then = now - (delta % frameTime)

                    // The invalidation runs on the main thread while this thread waits, and view?
                    // skips it once the fragment view is gone.
                    runBlocking(Dispatchers.Main) {
                        view?.findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
                            ?.invalidate()
                    }
                }
            }

        }
    }

    /**
     * Consumed by the first finished camera change.
     */
    private var isFirst = true;
    /**
     * Showing only happens on layer state 1, while the particle view is not already visible and
     * the zoom is at least 7; hiding always sets the particle group to GONE.
     */
    fun showWPCView(show: Boolean) {
        if (show) {
            if (updateMapLayeState==1) {
                if (requireView().findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map).visibility == View.VISIBLE) {
                    return
                } else {
                    val zoomNow =
                        requireView().findViewById<MapView>(R.id.map_view).map.cameraPosition.zoom
                    if (zoomNow >= ZOOM_WPCV_SHOW) {
                        requireView().findViewById<Group>(R.id.g_fragment_gao_de_map_particle).visibility =
                            View.VISIBLE
                    }
                }
            }

        } else {
            requireView().findViewById<Group>(R.id.g_fragment_gao_de_map_particle).visibility =
                View.GONE
        }

    }


    /**
     * 防止数据量过大造成数据刷新率太高，数据更新View处理不过来导致的卡顿
     */
    val MSG_REQUEST_DATA = 4545
    /**
     * Replaces any pending message with the same what and delivers it after delayMillis, one
     * second by default.
     */
    private fun sendHandlerMsgDelayed(w: Int, ob: Any?, delayMillis: Long = 1000L) {
        removeHandlerMsg(w)
        val message = handler.obtainMessage()
        message.what = w
        message.obj = ob
        handler.sendMessageDelayed(message, delayMillis)
    }

    private fun removeHandlerMsg(w: Int) {
        if (handler.hasMessages(w)) handler.removeMessages(w)
    }

    @SuppressLint("HandlerLeak")
    private val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {

                MSG_REQUEST_DATA -> {
                    // The debounced time string becomes the current windDataTime before the new
                    // wind data is requested.
                    viewModel.windDataTime = msg.obj.toString()
                    viewModel.requestForecastWindData()
                }


            }
            return true
        }
    })
}
