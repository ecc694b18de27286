/*
 * Runs a walking or riding record screen for a carbon task: a map from GaoDeRidingManage reports
 * distance increments while recording, and this activity sums them and shows distance, elapsed
 * time and speed. The start button switches between starting and stopping by reading its own
 * label. Stopping reads the last shown values back out of the text views and submits them through
 * CarbonLifeViewModel. When the submit result arrives, observeData resets the button and leaves
 * the screen. Once the summed distance reaches the task's cap, a dialog appears, and its button
 * stops and submits the record.
 */
package com.lannenex.hydrometeorological.ui.activity.carbon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityCarbonLifeRidingBinding
import com.lannenex.hydrometeorological.logic.model.TaskSubmitReqBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.sdk.map.IMapControl
import com.lannenex.hydrometeorological.ui.fragment.carbon.GaoDeRidingManage
import com.lannenex.hydrometeorological.ui.vm.CarbonLifeViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.MathUtil
import com.lannenex.hydrometeorological.utils.PermissionXUtil
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.xuexiang.xui.utils.DensityUtils

class CarbonLifeRidingActivity : BaseDemonReactiveActivity() {
    companion object {
        /**
         * The extras written here are read back by getTaskName and getTaskIdInt, so the key
         * strings must stay the same in both places.
         */
        fun start(act: Activity, name: String, taskId: Int) {
            act.startActivity(Intent(act, CarbonLifeRidingActivity::class.java).apply {
                putExtra("taskName", name)
                putExtra("taskId", taskId)
            })
        }

        /**
         * A missing name becomes an empty string. A missing id becomes -1, which is not 2, so the
         * screen is then set up as a ride with the larger cap.
         */
        fun getTaskName(intent: Intent) = intent.getStringExtra("taskName") ?: ""
        fun getTaskIdInt(intent: Intent) = intent.getIntExtra("taskId", -1)
    }

    /**
     * This is the cap in the same unit as distanceSum; the dialog shows it divided by 1000 as
     * kilometres. onCreate replaces this starting value based on the task id.
     */
    private var KILOMETRE_MAX = 20000
    private var messageDialog: MessageDialog? = null
    /**
     * This flag keeps reflashDistance from opening the cap dialog again on every later location
     * update. Only hideDialog clears it.
     */
    private var dialogShow = false

    /**
     * The running total of every increment passed to onDistance since recording started. resetData
     * sets it back to 0.
     */
    var distanceSum = 0f
    private var startTime: Long = 0L

    private val binding by lazy { ActivityCarbonLifeRidingBinding.inflate(layoutInflater) }

    internal lateinit var mapControl: IMapControl
    private lateinit var mapManage: GaoDeRidingManage
    private val viewModel by viewModels<CarbonLifeViewModel>()
    /**
     * The map manager is handed the bundle so the map view can save its own state. mapManage must
     * already be set, which initView(savedInstanceState) does in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapManage.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView(savedInstanceState)
        // The cap is set after the views exist but before any recording can start, so
        // reflashDistance always compares against this value. For example, id 2 gives 20000, shown
        // as 20, and any other id gives 200000, shown as 200.
        KILOMETRE_MAX = if (getTaskIdInt(intent) == 2)
            20000
        else
            200000
        initView()
        observeData()
    }

    /**
     * The map manager must be created first, because mapControl and every listener below depend on
     * it.
     */
    fun initView(savedInstanceState: Bundle?) {
        mapManage = GaoDeRidingManage(binding.mapViewRiding)
        mapManage.initView(this.lifecycle, savedInstanceState)
        mapControl = mapManage.mapControl
        binding.run {
            // Clicks within 1 second of the previous one are ignored
            var lastStartClick = 0L
            btnLifeRidingRecodeStart.setOnClickListener {
                val interval = System.currentTimeMillis() - lastStartClick
                lastStartClick = System.currentTimeMillis()
                if (interval < 1000L) {
                    return@setOnClickListener
                }
                recordStatus()
            }
            val radius = DensityUtils.dp2px(root.context, 13F)
            llLifeRidingRecode.setRadiusAndShadow(radius, DensityUtils.dp2px(root.context, 13F), 0.25f)
            llLifeRidingRecode.setShadowColor(0x4D318230)
            tvLifeRidingRecodeDistance.text = "0"
            tvLifeRidingRecodeTimeH.text = "0"
            tvLifeRidingRecodeTimeM.text = "0"
            tvLifeRidingRecodeSpeed.text = "0"
            // Task id 2 is handled as walking. It also gets setDistanceMax(7) on the map manager,
            // and the labels are swapped to walking text.
            if (getTaskIdInt(intent) == 2) {
                mapManage.setDistanceMax(7)
                tvLifeRidingRecodeDistanceTip.text = getString(R.string.riding_walk_distance)
                tvLifeRidingRecodeTimeTip.text = getString(R.string.riding_walk_time)
                tvLifeRidingRecodeSpeedTip.text = getString(R.string.riding_walk_speed)
            } else {
                tvLifeRidingRecodeDistanceTip.text = getString(R.string.riding_ride_distance)
                tvLifeRidingRecodeTimeTip.text = getString(R.string.riding_ride_time)
                tvLifeRidingRecodeSpeedTip.text = getString(R.string.riding_ride_speed)
            }

            // 地图相关控件初始化
            ivZoomLarge.setOnClickListener {
                mapControl.changeZoomByBtn(true)
            }
            ivZoomSmall.setOnClickListener {
                mapControl.changeZoomByBtn(false)
            }

            // This is a separate timestamp, so the location button and the start button throttle
            // their taps independently. Every tap updates it, ignored ones included.
            var lastLocationClick = 0L
            flLocationClick.setOnClickListener {
                val interval = System.currentTimeMillis() - lastLocationClick
                lastLocationClick = System.currentTimeMillis()
                if (interval < 1000L) {
                    return@setOnClickListener
                }
                // Location services are only checked, and the camera only centred, after
                // permission is granted.
                PermissionXUtil.permissionLocation(this@CarbonLifeRidingActivity) { allGranted ->
                    if (allGranted) {
                        KLog.d("所有申请的权限都已通过")
                        openLocationService()
                        mapControl.moveCameraToCenter()
                    } else {
                        showToast("拒绝位置权限将无法使用定位功能")
                    }
                }
            }

            // 设置地图移动监听
            mapManage.setListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChangeFinish(position: CameraPosition) {
                }

                override fun onCameraChange(position: CameraPosition) {
                }
            })
            // Each callback passes one increment, not a total, and reflashDistance adds it to
            // distanceSum.
            mapManage.setLocationListener(object : GaoDeRidingManage.LocationListener {
                override fun onDistance(distance: Float) {
                    reflashDistance(distance)
                }
            })
        }
    }

    /**
     * This updates every on-screen value from distanceSum and from the time elapsed since
     * startTime. The time field is only written here, so it changes only when a location update
     * arrives.
     */
    fun reflashDistance(distance: Float) {
        distanceSum += distance
        val timestamp = DateUtil.getCurrentTimestamp()
        // Despite its name, min holds whole seconds, because the timestamp difference is divided
        // by 1000.
        val min = ((timestamp - startTime) / 1000).toInt()
        // Hours are shown only past 3600 s. For example, 5000 s gives h = 1 and a remainder of
        // 1400 s, which gives m = 23. The minute field always shows the remainder in whole
        // minutes.
        if (min > 60 * 60) {
            findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_h).text =
                (min / 3600).toString()
            val minutes = min % 3600
            findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_m).text =
                (minutes / 60).toString()
        } else {
            findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_m).text =
                (min / 60).toString()
        }
        // With a cap of 20000, an update that brings distanceSum to 20003 opens the dialog once.
        if (KILOMETRE_MAX <= distanceSum && !dialogShow) {
            showDialog()
        }
        // The speed is distanceSum / seconds × 3.6, which is km/h when distances are in metres.
        // For example, 3000 over 600 s gives 18.0. Zero elapsed seconds shows 0.0 instead of
        // dividing by zero.
        findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_speed).text =
            MathUtil.decimalKeepOne(if (min > 0) ((distanceSum / min)) * 3.6 else 0.0)
        // With the same numbers, 3000 is shown as 3.0.
        findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_distance).text =
            MathUtil.decimalKeepOne((distanceSum / 1000))
    }

    /**
     * If GPS or network location is already on, nothing happens. Otherwise the system location
     * settings screen is opened for the user.
     */
    internal fun openLocationService() {
        //获取位置管理服务
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (isGpsEnable || isNetEnable) {
            return
        }
        val alertInt = Intent()
        alertInt.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        alertInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(alertInt)
    }

    /**
     * The mode is decided from the button label, so the label text doubles as the recording state.
     */
    fun recordStatus() {
        val recodeStart = findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_start)
        val startStatus = recodeStart.text == "开始记录"
        if (startStatus) {
            // The background-location result is ignored; recording starts whether or not it is
            // granted.
            PermissionXUtil.permissionBackgroundLocation(this) {
            }
            startTime = DateUtil.getCurrentTimestamp()
            recodeStart.text = ("结束记录")
            recodeStart.setBackgroundResource(R.drawable.bg_ff6363_24)
            findViewById<ConstraintLayout>(R.id.cl_life_riding_recode_data).visibility = View.VISIBLE
            mapManage.startRecord()
        } else {
            // resetData clears startTime, distanceSum and the map, but not the text views. That is
            // why the values read below are still the last ones shown.
            mapManage.stopRecord()
            resetData()
            val distance =
                findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_distance).text.toString()
            val speed =
                findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_speed).text.toString()
            val time_h =
                findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_h).text.toString()
            val time_m =
                findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_m).text.toString()
            // The elapsed time is converted to whole minutes. For example, h "1" and m "23" give
            // 83.
            val taskExecTime = Integer.parseInt(time_h) * 60 + Integer.parseInt(time_m)
            // The button keeps its stop label until the submit result arrives in observeData.
            // Until then, another tap takes this branch again.
            viewModel.requestCarbonTaskSubmitLiveData(
                TaskSubmitReqBean(
                    0,
                    0,
                    taskExecTime,
                    emptyList(),
                    speed.toDouble(),
                    distance.toDouble(),
                    0,
                    taskType = getTaskIdInt(intent)
                )
            )
        }
    }

    /**
     * This is called when recording stops and again in onDestroy. It also dismisses the cap
     * dialog.
     */
    fun resetData() {
        startTime = 0L
        distanceSum = 0f
        mapManage.clearData()
        hideDialog()
    }

    /**
     * This undoes the start branch of recordStatus: the label goes back to the start text, the
     * data panel is hidden, and the start background is restored.
     */
    fun recordStop() {
        findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_start).text =
            "开始记录"
        findViewById<ConstraintLayout>(R.id.cl_life_riding_recode_data).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_start).setBackgroundResource(
            R.drawable.bg_84c783_24
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only a non-null result counts as success. Then the button is reset, any dialog is dismissed,
     * and the activity is left.
     */
    fun observeData() {
        viewModel._taskSubmitBean.observe(this) {
            if (it != null) {
                showToast("操作成功")
                recordStop()
                hideDialog()
                onBackPressed()
            }
        }
    }

    /**
     * This is the second overload, with no bundle. It only sets up the toolbar title from the task
     * name and sends the back arrow to onBackPressed.
     */
    fun initView() {
        binding.run {
            tbLifeRidingToolbar.leftText = getTaskName(intent) + "兑换积分"
            binding.tbLifeRidingToolbar.setOnTopBarClickListener(object :
                AppTopBar.TopBarCallback {

                override fun onBack() {
                    onBackPressed()
                }
            })
        }
    }

    /**
     * The OK button calls recordStatus while the label reads stop, so it stops recording and
     * submits. That path runs hideDialog through resetData.
     */
    fun showDialog() {
        dialogShow = true
        val message =
            "您的${getTaskName(intent)}公里数已达到${KILOMETRE_MAX / 1000}公里上限，超过上限系统将以${KILOMETRE_MAX / 1000}公里作为积分计算，谢您为低碳出行贡献一份力！"
        messageDialog = MessageDialog.show("提示", message, "确定")
            .setOkButtonClickListener { _, _ ->
                recordStatus()
                true
            }
        // Because the dialog cannot be cancelled, the user can only close it through OK, which
        // ends the record.
        messageDialog?.setCancelable(false)
    }

    fun hideDialog() {
        dialogShow = false
        messageDialog?.dismiss()
    }

    /**
     * This clears the map data and dismisses the dialog when the screen goes away. It does not
     * submit anything.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetData()
    }
}
