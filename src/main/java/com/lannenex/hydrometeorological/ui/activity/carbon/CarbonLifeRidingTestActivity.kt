/*
 * Records a riding or walking session on the map and reports its progress through
 * CarbonLifeViewModel. Clicking start submits a task, and the observer that receives the new task
 * id calls recordStart, which starts GaoDeRidingManage recording. Each location callback then goes
 * to reflashDistance, which adds up metres, refreshes the time, speed and distance text, and
 * reports the position at most once per interval unless an immediate report is flagged. The click
 * handlers share nowReportStatus and isUpdateImmediately with the reporting code, and the report
 * observer finishes or pauses according to the status that was sent. When the activity is started
 * with a positive task id, the task detail is fetched to restore the start time, the distance and
 * the route of an interrupted record.
 */
package com.lannenex.hydrometeorological.ui.activity.carbon

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityCarbonLifeRidingBinding
import com.lannenex.hydrometeorological.logic.model.TaskSubmitReqBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.CarbonSimpleNoticeMF
import com.lannenex.hydrometeorological.ui.vm.CarbonLifeViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.AndroidUtil
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.MathUtil
import com.lannenex.hydrometeorological.utils.PermissionXUtil
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.sdklibrary.gaode.GaoDeForegroundService
import com.lannenex.sdklibrary.gaode.GaoDeRidingManage
import com.lannenex.sdklibrary.gaode.IGaodeMapControl
import com.lannenex.sdklibrary.gaode.SettingCompat
import com.kongzue.dialogx.dialogs.MessageDialog
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView
import java.text.SimpleDateFormat

/**
 * Recording state lives in the fields below, and the on-screen TextViews also serve as data:
 * reportingLocation reads speed, hours, minutes and distance back from them.
 */
class CarbonLifeRidingTestActivity : BaseDemonReactiveActivity() {
    /**
     * Created in initView(savedInstanceState), so onCreate must call that before any other map
     * call; onSaveInstanceState also relies on it.
     */
    internal lateinit var mapManage: GaoDeRidingManage
    internal lateinit var mapControl: IGaodeMapControl
    private val binding by lazy { ActivityCarbonLifeRidingBinding.inflate(layoutInflater) }
    private val viewModel: CarbonLifeViewModel by viewModels()

    // 里程上限（米）
    private var KILOMETRE_MAX = 20000
    /**
     * Millisecond timestamp that elapsed time is measured from; it is 0 until recordStart sets it
     * and again after resetData.
     */
    private var startTime: Long = 0
    /**
     * Accumulated metres; when a record is restored it is set from sportsMileage times 1000.
     */
    var distanceSum = 0f
    /**
     * Keeps the limit dialog from opening again on every location update until hideDialog clears
     * it.
     */
    private var dialogShow = false
    private var messageDialog: MessageDialog? = null
    /**
     * Set false in both branches of toPermissionSetting, so the settings check runs only on the
     * first recordStart of this instance.
     */
    private var showSetting = true
    /**
     * -1 means no task; it is read from the intent and then replaced by the id returned when a
     * task is submitted.
     */
    private var taskIdInt = -1
    /**
     * Mirrors the speed-limit banner's visibility so that showSpeedLimitDialog changes the view
     * only when the state changes.
     */
    private var isShowing = false
    var pendingAlarmTask: PendingIntent? = null
    /**
     * Starts at 0, so the first location after launch always passes the interval check.
     */
    private var lastUploadTimeStamp: Long = 0
    /**
     * Sent with every report; the report observer reads it back to choose between finishing
     * (FINISH) and pausing (PAUSE).
     */
    internal var nowReportStatus = "FINISH"
    /**
     * Forces the next reportingLocation call to send, ignoring both the interval and the
     * zero-coordinate filter; a send clears it.
     */
    internal var isUpdateImmediately = false
    // 定时上报间隔：10秒
    private val UPLOAD_INTERVAL: Int by lazy {
        10 * 1000
    }
    
    /**
     * Binds the map manager to the layout's map view and wires every control; it must run after
     * setContentView.
     */
    fun initView(savedInstanceState: Bundle?) {
        mapManage = GaoDeRidingManage(binding.mapViewRiding)
        mapManage.initView(lifecycle, savedInstanceState)
        mapControl = mapManage.mapControl as IGaodeMapControl

        //开始记录
        var lastStartClick = 0L
        // The debounce time is updated even on ignored taps, so taps at 0, 800 and 1600 ms act
        // only once, because each later tap is within 1000 ms of the one before it.
        binding.btnLifeRidingRecodeStart.setOnClickListener {
            val interval = System.currentTimeMillis() - lastStartClick
            lastStartClick = System.currentTimeMillis()
            // 1秒内重复点击不处理
            if (interval < 1000L) return@setOnClickListener
            recordStatus()
        }
        with(binding) {
            val radius = DensityUtils.dp2px(root.context, 13f)
            llLifeRidingRecode.setRadiusAndShadow(
                radius,
                DensityUtils.dp2px(root.context, 13f),
                0.25f
            )
            llLifeRidingRecode.shadowColor = 0x4D318230
    
            //初始数据
            tvLifeRidingRecodeDistance.text = "0"
            tvLifeRidingRecodeTimeH.text = "0"
            tvLifeRidingRecodeTimeM.text = "0"
            tvLifeRidingRecodeSpeed.text = "0"
            // Mission 2 uses the walk labels and passes 5 to setDistanceMax; every other mission
            // uses the ride labels and passes 15.
            if (getMissionId(intent) == 2) {
                mapManage.setDistanceMax(5)
                tvLifeRidingRecodeDistanceTip.setText(R.string.riding_walk_distance)
                tvLifeRidingRecodeTimeTip.setText(R.string.riding_walk_time)
                tvLifeRidingRecodeSpeedTip.setText(R.string.riding_walk_speed)
            } else {
                mapManage.setDistanceMax(15)
                tvLifeRidingRecodeDistanceTip.setText(R.string.riding_ride_distance)
                tvLifeRidingRecodeTimeTip.setText(R.string.riding_ride_time)
                tvLifeRidingRecodeSpeedTip.setText(R.string.riding_ride_speed)
            }
    
            ivZoomLarge.setOnClickListener { mapControl.changeZoomByBtn(true) }
            ivZoomSmall.setOnClickListener { mapControl.changeZoomByBtn(false) }
            var lastLocationClick = 0L
            flLocationClick.setOnClickListener {
                val interval = System.currentTimeMillis() - lastLocationClick
                lastLocationClick = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                // Centres the camera only after permission is granted; openLocationService may
                // open system settings first.
                PermissionXUtil.permissionLocation(this@CarbonLifeRidingTestActivity) { isAgree: Boolean ->
                    if (isAgree) {
                        KLog.d("所有申请的权限都已通过")
                        openLocationService() //判断系统的定位服务是否开启
                        mapControl.moveCameraToCenter()
                    } else {
                        "拒绝位置权限将无法使用定位功能".showToast()
                    }
                }
            }
            var lastPauseClick = 0L
            btnLifeRidingRecodePause.setOnClickListener {
                val interval = System.currentTimeMillis() - lastPauseClick
                lastPauseClick = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                val v = findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_pause)
                // The button text acts as the state. "暂停记录" means recording is running, so this
                // sends a PAUSE report on the next location and hands reset-and-leave to
                // resetAndBackPress.
                if (v.text == "暂停记录") {
                    nowReportStatus = "PAUSE"
                    isUpdateImmediately = true
                    showLoading(null)
                    resetAndBackPress()
                } else {
                    // Resuming clears the map manager's stop flag and restores the label; the
                    // UNDERWAY status goes out with the next location callback.
                    mapManage.isStop = false
                    findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_pause).text =
                        "暂停记录"
                    nowReportStatus = "UNDERWAY"
                    isUpdateImmediately = true
                }
            }
            icLayoutSpeedLimit.llSpeedLimitBg.setRadiusAndShadow(
                radius,
                DensityUtils.dp2px(this@CarbonLifeRidingTestActivity, 13f),
                0.25f
            )
            icLayoutSpeedLimit.llSpeedLimitBg.shadowColor = 0x26000000
        }

        mapManage.setListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {}
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {}
        })
        // onDistance is ignored; only onLocationDetail drives distance, display and reporting.
        mapManage.setLocationListener(object : GaoDeRidingManage.LocationListener {
            override fun onDistance(distance: Float) {
            }
    
            override fun onLocationDetail(
                distance: Float,
                latitude: Double,
                longitude: Double
            ) {
                reflashDistance(distance, latitude, longitude)
            }
    
        })
    }

    /**
     * 监听：刷新距离、时间、
     */
    fun reflashDistance(
        distance: Float,
        latitude: Double,
        longitude: Double
    ) {
        // A distance of -1 is a flag from the location listener: it shows the speed-limit banner,
        // adds nothing to the total and forces a report. A positive distance hides the banner, and
        // 0 leaves it as it is.
        if (distance == -1f) {
            showSpeedLimitDialog(true)
            isUpdateImmediately = true
        } else {
            if (distance > 0f) {
                showSpeedLimitDialog(false)
            }
            distanceSum += distance
        }
        val currentTimeStamp = DateUtil.getCurrentTimestamp()
    
        // The same limit check runs again in setRecordMsg; dialogShow keeps the dialog from being
        // shown twice.
        if (KILOMETRE_MAX <= distanceSum && !dialogShow) {
            showDialog()
        }
        // The display must be refreshed before reportingLocation, because the report is built from
        // the refreshed TextView text.
        setRecordMsg(currentTimeStamp)
        //需要立刻上报，或距上次上报已超过上报间隔时才上报
        if (isUpdateImmediately ||
            currentTimeStamp - lastUploadTimeStamp >= UPLOAD_INTERVAL
        ) {
            // Example: with the last upload at 100000 ms, a location at 108000 is skipped (8000 <
            // 10000), and one at 110000 is sent.
            reportingLocation(latitude, longitude, currentTimeStamp)
        }
    }
    
    /**
     * 判断系统的定位服务是否开启
     */
    internal fun openLocationService() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val wifi = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // The settings screen opens only when both the GPS and the network providers are off; one
        // enabled provider is enough to skip it.
        if (!gps && !wifi) {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // 请打开GPS / wifi
        }
    }
    
    fun recordStatus() {
        val text = findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_start)
        // "开始记录" means no record is running. The submit result reaches the _taskSubmitBean
        // observer, which dismisses the loading view through recordStart.
        if (text.text == "开始记录") {
            val missionId: Int = getMissionId(intent)
            // All request fields are zero or empty except taskType, which carries the mission id.
            viewModel.requestCarbonTaskSubmitLiveData(
                TaskSubmitReqBean(
                    0, 0, 0, emptyList(), 0, 0, 0,
                    taskType = missionId
                )
            )
            showLoading(null)
        } else {
            // Reads the displayed distance, which is in kilometres. Below 1.0 the user must
            // confirm in the exit dialog, where callback type 11 confirms.
            if (findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_distance)
                    .text.toString().toDouble() < 1.0) {
                WPopup.showRidingExitDialog(this){ callBackType ->
                    if (callBackType == 11) {
                        //距离小于1 确认后直接结束上报
                        isUpdateImmediately = true
                        nowReportStatus = "FINISH"
                        // The 0.0 coordinates still go out because isUpdateImmediately was set
                        // just above; this branch then schedules resetAndBackPress itself instead
                        // of waiting for the observer.
                        reportingLocation(0.0, 0.0, DateUtil.getCurrentTimestamp())
                        showLoading(null)
                        resetAndBackPress()
                    }
                }
            }else {
                //距离不小于1 直接结束上报
                isUpdateImmediately = true
                nowReportStatus = "FINISH"
                showLoading(null)
                // Here the report observer sees FINISH and calls resetAndBackPress when the
                // response arrives.
                reportingLocation(0.0, 0.0, DateUtil.getCurrentTimestamp())
            }
        }
    }
    
    /**
     * 开始记录
     */
    fun recordStart(currentTimeStamp: Long) {
        // Called both for a new task with the current time and for a restored task with its
        // creation time, so elapsed time counts from the given timestamp.
        dismissLoading()
        if (showSetting) {
            toPermissionSetting()
        }
        // Makes the next location callback send UNDERWAY at once, instead of waiting out the
        // interval.
        isUpdateImmediately = true
        nowReportStatus = "UNDERWAY"
        startTime = currentTimeStamp
        findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_start).text = "结束记录"
        findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_start)
            .setBackgroundResource(R.drawable.bg_ff6363_24) // 结束
    
        // 开启和结束的切换 暂停的显示隐藏 路线 UI
        findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_pause).visibility =
            View.VISIBLE

        findViewById<ConstraintLayout>(R.id.cl_life_riding_recode_data).visibility =
            View.VISIBLE
        mapManage.startRecord()

        val tipList: MutableList<String> = ArrayList()
        tipList.add("⚠️请注意，以下行为将导致记录中断或记录失败。1.退出当前页面；2.关闭应用；3.关机")
        // With a single tip, initMarquee sets the text but does not start flipping.
        initMarquee(tipList)
        findViewById<MarqueeView>(R.id.mv_life_riding_tip).visibility = View.VISIBLE
    }
    
    /**
     * 重置数据
     */
    fun resetData() {
        // Runs from resetAndBackPress and from onDestroy. It returns the UI to the start state,
        // stops the map record, zeroes time and distance, clears map data and closes the limit
        // dialog; nowReportStatus and taskIdInt are left unchanged.
        dismissLoading()
        recordStop()
    
        findViewById<MarqueeView>(R.id.mv_life_riding_tip).visibility =
            View.GONE
    
        findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_pause).visibility =
            View.GONE
        mapManage.stopRecord()
        startTime = 0L
        distanceSum = 0f
        mapManage.clearData()
        hideDialog()
    }
    
    /**
     * 停止记录
     */
    fun recordStop() {
        // Changes only views; the map recording itself is stopped in resetData.
        findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_start).text = "开始记录"
        
        findViewById<ConstraintLayout>(R.id.cl_life_riding_recode_data).visibility =
            View.GONE
        findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_start)
            .setBackgroundResource(R.drawable.bg_84c783_24) // 开始
    }

    /**
     * 骑行/趣味跑入口
     * @param taskId 任务id，大于0时会请求任务详情
     * @param missionId 2：趣味跑；其他：骑行
     */
    companion object {
        fun getTaskName(intent: Intent): String {
            return intent.getStringExtra("taskName") ?: ""
        }

        /**
         * Defaults to -1 when the extra is missing; requestData fetches a detail only for ids
         * above 0.
         */
        fun getTaskId(intent: Intent): Int {
            return intent.getIntExtra("taskId", -1)
        }

        fun getMissionId(intent: Intent): Int {
            return intent.getIntExtra("missionId", -1)
        }

        /**
         * Leaving taskId at -1 starts a new record, while a positive id makes onCreate fetch and
         * restore that task.
         */
        fun start(act: Activity, name: String, missionId: Int, taskId: Int = -1) {
            val intent = Intent(act, CarbonLifeRidingTestActivity::class.java)
            intent.putExtra("taskName", name)
            intent.putExtra("taskId", taskId)
            intent.putExtra("missionId", missionId)
            act.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This overload creates mapManage, so it has to run before anything else touches the map.
        initView(savedInstanceState)

        taskIdInt = getTaskId(intent)
        KILOMETRE_MAX = if (getMissionId(intent) == 2) 20000 else 200000

        initView()
        observeData() // 先监听后请求 保证数据能接收到
        requestData()
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Passed on to the map manager so that the map view can keep its own state.
        mapManage.onSaveInstanceState(outState)
    }
    
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }
    
    override fun onStop() {
        super.onStop()
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    private fun requestData() {
        if (taskIdInt > 0) {
            viewModel.requestCarbonTaskDetailLiveData(taskIdInt.toString())
        }
    }

    /**
     * 观察LiveData
     */
    fun observeData() {
        // Null means task creation failed. Otherwise the value becomes taskIdInt for every later
        // report, and timing starts now.
        viewModel._taskSubmitBean.observe(this, {
            if (it == null) {
                "创建任务失败".showToast()
                return@observe
            }
            taskIdInt = it.toInt()
            recordStart(DateUtil.getCurrentTimestamp()) // 新建 开始计时
        })

        // Restores an interrupted record: it shows a notice, marks the status UNDERWAY and
        // rebuilds time, distance and route.
        viewModel.taskDetailBean.observe(this, {
            if (it == null) {
                "获取记录失败".showToast()
                return@observe
            }
            // 弹窗提示
            WPopup.showRidingExitDialog(this, "骑行记录已中断", true) {

                KLog.d("showRidingExitDialog ======== 骑行记录已中断")

            }
            nowReportStatus = "UNDERWAY"
            // createTime is parsed with this pattern in the device's default locale and time zone.
            val simpleDateFormatTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            startTime = DateUtil.string2Timestamp(it.createTime, simpleDateFormatTime)
            // sportsMileage is in kilometres; for example, 2.5 becomes 2500 m in distanceSum.
            distanceSum = it.sportsMileage.toFloat() * 1000
            setRecordMsg(DateUtil.getCurrentTimestamp())
            // Passing the original creation time makes elapsed time and average speed cover the
            // whole record, not only the part after the restore.
            recordStart(startTime)

            // 画线：只取经纬度大于0的点
            val polylineOptions: ArrayList<LatLng> = ArrayList()
            var startLatiLongi: LatLng? = null
            // Only the first route list is drawn. A point is kept only when the integer part of
            // both coordinates is above 0, so 0.5 or any negative value is dropped. The first kept
            // point with linePosition "0" becomes the start marker.
            it.route?.get(0)?.forEach { routeListBean ->

                if (routeListBean.latitude.toInt() > 0 && routeListBean.longitude.toInt() > 0) {
                    // 取出起点
                    if (startLatiLongi == null && routeListBean.linePosition == "0") {
                        startLatiLongi = LatLng(
                            routeListBean.latitude.toDouble(),
                            routeListBean.longitude.toDouble()
                        )
                    }
                    // 加入走线链表
                    polylineOptions.add(LatLng(routeListBean.latitude.toDouble(), routeListBean.longitude.toDouble()))

                }
            }
            // The start marker is drawn only when such a point was found; the polyline is drawn
            // even when it is empty.
            if (startLatiLongi != null)
                mapManage.drawLineOutDataStart(startLatiLongi!!)
            mapManage.drawLineOutData(polylineOptions)
        })
    
        viewModel.reportingLocationBean.observe(this, {
            if (it == null) {
                return@observe
            }
            // The branch follows the status at the moment the response arrives; UNDERWAY responses
            // change nothing.
            when (nowReportStatus) {
                "FINISH" -> resetAndBackPress()
                "PAUSE" -> {
                    findViewById<AppCompatTextView>(R.id.btn_life_riding_recode_pause).text = "继续记录"
                    mapManage.isStop = true
                }
                else -> {
                }
            }
        })
    }
    
    /**
     * 结束后的重置和activity回退
     */
    fun resetAndBackPress() {
        // Hands resetData and onBackPressed to viewModel.runMethod, together with the value 1500.
        viewModel.runMethod(1500) {
            resetData()
            onBackPressed()
        }
    }
    
    /**
     * 初始化顶部部分view
     */
    fun initView() {
        binding.tbLifeRidingToolbar.apply {  
            // showDialog reads this title back to build the limit message.
            leftText = getTaskName(intent) + "兑换积分"
            setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
                override fun onBack() {
                    onBackPressed()
                }
            })
        }
    }
    
    /**
     * 刷新时间、速度、距离显示
     */
    fun setRecordMsg(currentTimeStamp: Long) {
        // Example: 3725 s is over 3600, so hours show 1 and minutes show 125 / 60 = 2. At exactly
        // 3600 s the else branch writes 60 minutes. Below that, only the minutes view is written,
        // and the hours view keeps its earlier text.
        val survivedTimeS = ((currentTimeStamp - startTime) / 1000).toInt()
        if (survivedTimeS > 60 * 60) {
            findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_h).text =
                (survivedTimeS / (60 * 60)).toString()
            findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_m).text =
                ((survivedTimeS % (60 * 60)) / 60).toString()
        } else findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_m).text =
            (survivedTimeS / 60).toString()
    
        if (KILOMETRE_MAX <= distanceSum && !dialogShow) {
            showDialog()
        }
    
        // Metres per second times 3.6 gives km/h; for example, 3000 m in 600 s gives 5 × 3.6 = 18.
        // At zero seconds the speed is "0", which avoids dividing by zero.
        findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_speed).text =
            if (survivedTimeS != 0) MathUtil.decimalKeepOne(distanceSum / survivedTimeS * 3.6) else "0"
        findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_distance).text =
            MathUtil.decimalKeepOne(distanceSum / 1000)
    }
    
    /**
     * 位置上报
     */
    fun reportingLocation(latitude: Double, longitude: Double, currentTimeStamp: Long) {
        // All values come from the text that setRecordMsg wrote last, so callers that have not
        // refreshed the display send the previous values.
        val speedString =
            (findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_speed)).text.toString()
        val hoursString =
            (findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_h)).text.toString()
        val minutesString =
            (findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_time_m)).text.toString()
        // 转成分钟
        val durationMinutes = hoursString.toInt() * 60 + minutesString.toInt()
        val distanceString =
            (findViewById<AppCompatTextView>(R.id.tv_life_riding_recode_distance)).text.toString()
    
        // Periodic reports with a zero latitude or longitude are dropped and do not move
        // lastUploadTimeStamp, so the next valid location is checked against the older time.
        if (!isUpdateImmediately && (latitude == 0.0 || longitude == 0.0)) {
            KLog.d(
                "不上报信息：latitude:" + latitude + ";longitude:" + longitude + ";currentTimeStamp:" + DateUtil.timestamp2String(
                    currentTimeStamp
                )
            )
            return
        }
    
        viewModel.requestCarbonreReportingLocationLiveData(
            taskIdInt,
            latitude,
            longitude,
            nowReportStatus,
            durationMinutes,
            speedString.toDouble(),
            distanceString.toDouble()
        )
        // Only a report that is actually sent resets the interval and clears the immediate flag.
        lastUploadTimeStamp = currentTimeStamp
        isUpdateImmediately = false
        
    }
    
    /**
     * The limit is shown in kilometres, for example 200000 / 1000 = 200. OK calls recordStatus,
     * which ends the record because the button then reads "结束记录". The dialog cannot be cancelled.
     */
    fun showDialog() {
        dialogShow = true
        val s = "您的" + binding.tbLifeRidingToolbar.leftText
        val s1 = "公里数已达到" + KILOMETRE_MAX / 1000 + "公里上限，超过上限系统将以" + KILOMETRE_MAX / 1000
        messageDialog = MessageDialog.show("提示", "$s$s1" + "公里作为积分计算，谢谢您为低碳出行贡献一份力！", "确定")
            .setOkButtonClickListener { baseDialog, v ->
                recordStatus()
                true
            }
        messageDialog?.isCancelable = false
    }
    
    fun hideDialog() {
        // Clearing the flag lets the limit dialog appear again in a later record.
        dialogShow = false
        messageDialog?.dismiss()
    }
    
    /**
     * 限速横幅
     * @param show -true : 显示横幅、提示
     * @param show -false : 隐藏
     */
    private fun showSpeedLimitDialog(show: Boolean) {
        // The banner is shown only when it is hidden and hidden only when it is shown, so repeated
        // calls with the same value do nothing.
        if (isShowing) {
            if (!show) {
                findViewById<View>(R.id.ic_layout_speed_limit).visibility = View.GONE
                isShowing = false
            }
        } else {
            if (show) {
                findViewById<View>(R.id.ic_layout_speed_limit).visibility = View.VISIBLE
                isShowing = true
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen always clears the record state and the map data.
        resetData()
    }
    
    
    fun initMarquee(datas: List<String>) {
        val mv = CarbonSimpleNoticeMF(this)
            .textColor(R.color.pink_ff)
            .textSize(16f)
        findViewById<MarqueeView>(R.id.mv_life_riding_tip).apply {
            setMarqueeFactory(mv)
        }
        
        //多条内容时才轮播
        if (datas.isNotEmpty() && datas.size > 1) {
            findViewById<MarqueeView>(R.id.mv_life_riding_tip).setAnimDuration(100)
            findViewById<MarqueeView>(R.id.mv_life_riding_tip).setInterval(2000 + 6500)
            findViewById<MarqueeView>(R.id.mv_life_riding_tip).startFlipping()
        }
        mv.setOnItemClickListener { _, _ ->
        }
        mv.setData(datas)
    }
    
    /**
     * 跳转权限设置页：悬浮窗、忽略电池优化、默认桌面未全部满足时进入
     */
    private fun toPermissionSetting() {
        // All of overlay permission, battery-optimization exemption and default launcher must hold
        // to skip the settings page; either way showSetting becomes false.
        if (SettingCompat.canDrawOverlays(this, false, false)
            && SettingCompat.hasIgnoreBatteryOptimization(this)
            && SettingCompat.hasIgnoreBatteryOptimization(this)
            && AndroidUtil.isMyLauncherDefault(this)) {
            showSetting = false
        } else {
            val intent = Intent(this, CarbonLifeRidingPermissionSettingActivity::class.java)
            startActivity(intent)
            showSetting = false
        }
    }
    
    private fun startAlarmTask() {
        KLog.d("startAlarmTask==================")
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // One PendingIntent is created and reused for later calls.
        if (null == pendingAlarmTask) {
            val alarmIntent = Intent(this, GaoDeForegroundService::class.java)
            alarmIntent.action = "com.action.startforeground"
            pendingAlarmTask = PendingIntent.getService(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // An exact RTC_WAKEUP alarm 15 s ahead starts GaoDeForegroundService with the start
        // action.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 15000L, pendingAlarmTask)
    }
    
    private fun stopAlarmTask() {
        KLog.d("stopAlarmTask==================")
        val intent = Intent(this, GaoDeForegroundService::class.java)
        intent.action = "com.action.stopforeground"
        // Stops the service, then cancels the pending alarm if one was ever created.
        stopService(intent)
        
        pendingAlarmTask?.apply {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(this)
        }
    }
    
}
