/*
 * Shows an animated wind-particle layer over an AMap map and reloads its wind field for the hour
 * picked on a time ruler. Wind records come either from the repository request or from a
 * downloaded GRIB2 file that grib2json converts to JSON. Both paths keep the records keyed "2,2"
 * (header plus u data) and "2,3" (v data), build a WindHeaderBean and hand it to the particle
 * view. A worker thread invalidates that view every frameTime ms while isRun is true, and stops
 * once isDestroy is set. Camera moves, onResume and the stop button switch isRun; releasing the
 * ruler schedules a request one second later through the main-thread handler.
 */
package com.lannenex.hydrometeorological.ui.fragment.windparticle

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.MapView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.databinding.FragmentWindParticleMapBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.picker.rulerview.IResultValueFormatter
import com.lannenex.hydrometeorological.picker.rulerview.XSeekBar
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.FileUtil
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import java.util.Date
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.sdklibrary.gaode.IGaodeMapControl
import com.lannenex.sdklibrary.okdownload.ItemInfo
import com.lannenex.sdklibrary.okdownload.MyDownloadListener4WithSpeed
import com.lannenex.sdklibrary.okdownload.OkDownloadUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.cause.EndCause
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.nullschool.grib2json.Launcher

/**
 * Acts as the listener for all four style seek bars, so onStopTrackingTouch tells them apart by
 * view id.
 */
class WindParticleFragment : BaseDemonViewModelFragment(R.layout.fragment_wind_particle_map),
    SeekBar.OnSeekBarChangeListener {
    // the binding is cached until the fragment's view is destroyed
    private val binding: FragmentWindParticleMapBinding by object : Lazy<FragmentWindParticleMapBinding> {
        // Stays null until the first read after the view exists, and goes back to null when that
        // view's lifecycle reaches ON_DESTROY.
        private var cached: FragmentWindParticleMapBinding? = null
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentWindParticleMapBinding
            get() {
                // The binding is made on demand with requireView, so reading it before the view is
                // created or after it is destroyed throws; the observer is added to the view
                // lifecycle current at the moment the binding is rebuilt.
                var result = cached
                if (result == null) {
                    result = FragmentWindParticleMapBinding.bind(requireView())
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                    cached = result
                }
                return result
            }

        // Reports false again once the view has been destroyed and the cache cleared.
        override fun isInitialized(): Boolean = cached != null
    }
    private val viewModel: WindParticleViewModel by viewModels()
    private lateinit var mapManage: WindParticleMapManager
    private var mapControl: IGaodeMapControl? = null
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // The map is set up first because the particle view takes its map from the same
            // MapView on the next line.
            initMap(mvFragmentWindParticleMap, savedInstanceState)
            wpcvFragmentWindParticleMap.setaMap(mvFragmentWindParticleMap.map)
            // windDataTime must hold an integer hour after its first space, or toInt below throws.
            val time = viewModel.windDataTime.split(" ")
            // The ruler moves in steps of 3, and position 0 stands for one hour from now.
            xsbFragmentWindParticle.setDivideInterval(3f)
            xsbFragmentWindParticle.interval = 3
            xsbFragmentWindParticle.defaultValue = 0
            val timeHour = time[1].toInt()
            xsbFragmentWindParticle.setResultValueFormatter(object : IResultValueFormatter {
                override fun getFormattedValue(value: Float, result: String): String {
                    // The result label is the time value + 1 hours after now, so it matches the
                    // offset used when the ruler is released.
                    return viewModel.getWindDataTimeHour((value + 1).toInt(), DateUtil.simpledHFormat_C)
                }
            })
            xsbFragmentWindParticle.setRulerValueFormatter(object : IResultValueFormatter {
                override fun getFormattedValue(value: Float, result: String): String {
                    // Ruler ticks show the hour of day, wrapped at 24: with timeHour 22, a tick
                    // value of 3 gives (22 + 3) % 24 = 1.
                    return ((timeHour + value) % 24).toInt().toString()
                }
            })
            xsbFragmentWindParticle.setOnSeekBarListener(object : XSeekBar.OnSeekBarListener {
                override fun onValueChanged(seekBar: XSeekBar, value: Int) {
                    KLog.d("onValueChanged:$value")
                }

                override fun onValueAfterChanged(seekBar: XSeekBar, value: Int) {
                    KLog.d("onValueAfterChanged:$value")
                    // Works out the target time the same way as the result label; if it equals the
                    // time already loaded, no request is made.
                    val windDataTimeHour = viewModel.getWindDataTimeHour(value + 1)
                    if (windDataTimeHour == viewModel.windDataTime) {
                        KLog.d("onEndResult===判断时间是否重复:$windDataTimeHour,$value")
                        return
                    }
                    KLog.d("onEndResult:$value,request:$windDataTimeHour")
                    // Requests are deferred, so a quick series of releases ends in one request for
                    // the last value.
                    sendHandlerMsgDelayed(MSG_REQUEST_DATA, windDataTimeHour)
                }
            })

            btnFragmentWindParticleInvidate.setOnClickListener(object : View.OnClickListener {
                private var lastClickInvalidate = 0L
                override fun onClick(v: View?) {
                    // lastClickInvalidate is updated even when a click is rejected, so clicks at
                    // 0, 600 and 1200 ms let only the first one through; the first click always
                    // passes because the stored time starts at 0.
                    val currentTimeMillis = System.currentTimeMillis() - lastClickInvalidate
                    lastClickInvalidate = System.currentTimeMillis()
                    if (currentTimeMillis < 1000) {
                        return
                    }
                    wpcvFragmentWindParticleMap.invalidate()
                }
            })
            btnFragmentWindParticleStop.setOnClickListener(object : View.OnClickListener {
                private var lastClickStop = 0L
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis() - lastClickStop
                    lastClickStop = System.currentTimeMillis()
                    if (currentTimeMillis < 1000) {
                        return
                    }
                    // Switches the animation on or off. While it runs, mrvFragmentWindParticle is
                    // capped at a maximum scale of 3, and its current scale is pulled back if it
                    // is higher. While it is stopped, the cap is 23.
                    isRun = !isRun
                    if (isRun) {
                        if (mrvFragmentWindParticle.mCurrentScale > 3) {
                            mrvFragmentWindParticle.setFirstScale(3f)
                        }
                        mrvFragmentWindParticle.maxScale = 3
                    } else {
                        mrvFragmentWindParticle.maxScale = 23
                    }
                    wpcvFragmentWindParticleMap.invalidate()
                }
            })
            // All four sliders report here, and they act only when released.
            sbFragmentWindParticleMapNumber.setOnSeekBarChangeListener(this@WindParticleFragment)
            sbFragmentWindParticleMapLine.setOnSeekBarChangeListener(this@WindParticleFragment)
            sbFragmentWindParticleMapSpeed.setOnSeekBarChangeListener(this@WindParticleFragment)
            sbFragmentWindParticleMapTime.setOnSeekBarChangeListener(this@WindParticleFragment)
        }
    }

    /**
     * A frame loop off the main thread. It sleeps 2000 ms at a time while paused, so resuming can
     * take up to 2 s to show. runBlocking holds the worker until invalidate has run on the main
     * thread.
     */
    val thread = Thread {
        while (!isDestroy) {
            if (isRun) {
                now = System.currentTimeMillis()
                delta = now - then
                if (delta > frameTime) {
                    // Keeps frames on a steady grid: with frameTime 100 and delta 130, then
                    // becomes now − 30, so the next frame is due 70 ms later.
                    then = now - delta % frameTime
                    runBlocking(Dispatchers.Main) {
                        // The loop can outlive the view, so the binding is touched only while the
                        // fragment is alive and has a view.
                        if (!isDestroy && view != null) {
                            binding.wpcvFragmentWindParticleMap.invalidate()
                        }
                    }
                }
            } else {
                Thread.sleep(2000)
            }
        }
    }
    @Volatile
    var isRun = false
    @Volatile
    var isDestroy = false
    /**
     * Minimum time in ms between frames; 100 allows at most about ten redraws per second.
     */
    var frameTime = 100
    var then = System.currentTimeMillis()
    var now = 0L
    var delta = 0L

    /**
     * 地图初始化、动态绘制
     *
     * @param mapView
     * @param savedInstanceState
     */
    private fun initMap(mapView: MapView, savedInstanceState: Bundle?) {
        // The manager is tied to the fragment lifecycle, and mapControl is read only after
        // initView has built it.
        mapManage = WindParticleMapManager(mapView)
        mapManage.initView(lifecycle,savedInstanceState)
        mapControl = mapManage.mapControl
        mapManage.setOnCameraChangeFinishStatusListener(object :
            WindParticleMapManager.OnCameraChangeFinishStatusListener {
            // During a move only the extent is updated. A change start pauses the animation; a
            // change finish sets the extent, rebuilds and repaints the particles, then resumes.
            // isRun is set to true even when no extent is given, and any other type is ignored.
            override fun status(type: Int, extent: List<Double>?) {
                // -2: camera moving, 1: change started, -1: change finished
                when (type) {
                    -2 -> {
                        extent?.let {
                            binding.wpcvFragmentWindParticleMap.setExtent(it)
                        }
                    }

                    1 -> {
                        isRun = false
                    }

                    -1 -> {
                        extent?.let {
                            binding.wpcvFragmentWindParticleMap.setExtent(it)
                            binding.wpcvFragmentWindParticleMap.redraw()
                            binding.wpcvFragmentWindParticleMap.invalidate()
                        }
                        isRun = true
                    }
                }
            }
        })
    }

    override fun requestData() {
        // Initial load uses the repository request, whose result arrives through
        // windFiledBeanLiveData.
        viewModel.requestForecastWindData()
    }

    override fun observeData() {
        viewModel.ncepWindData.observe(viewLifecycleOwner) {
            // Null is posted once every hour in hours has returned 404, so the user gets a failure
            // dialog.
            if (it == null) {
                val loadFailure = getString(R.string.load_failure)
                WPopup.showDialogE(loadFailure)
                return@observe
            }
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                val windHeaderBean = WindHeaderBean()
                // parentPath is the text before the first occurrence of fileName: a path "/dir/f"
                // with fileName "f" gives "/dir/", so the JSON is written to "/dir/f.json". With
                // no downloadPath it is empty, and the output is just fileName + ".json".
                val downloadPath = it.downloadPath?.split(it.fileName)
                val parentPath = downloadPath?.get(0) ?: ""
                withContext(Dispatchers.IO) {
                    val outputName = parentPath + it.fileName + ".json"
                    val inputName = it.downloadPath.toString()
                    // The command line is split on single spaces, so the paths must contain no
                    // spaces to stay single arguments.
                    val args: Array<String> =
                        getLauncherString(inputName, outputName).split(" ").toTypedArray()
                    // Runs the conversion synchronously on the IO dispatcher and writes the JSON
                    // to outputName, which is then read back.
                    Launcher.main(args)
                    KLog.d("outputName:${outputName}")
                    val json = FileUtil.getPathFileContentString(outputName)
                    val listType = object : TypeToken<List<WindFiledBean>>() {}.type
                    val windFiledBeans =
                        GsonUtils.fromJson<List<WindFiledBean>>(json, listType)
                    // A later record with the same key overwrites an earlier one; records with
                    // other keys are ignored.
                    windFiledBeans?.forEach {
                        when ("${it.header.parameterCategory},${it.header.parameterNumber}") {
                            "2,2" -> {
                                windHeaderBean.setHeader(it.header)
                                windHeaderBean.uComponent = it.data
                            }

                            "2,3" -> {
                                windHeaderBean.vComponent = it.data
                            }

                            else -> {

                            }
                        }
                    }
                }

                // Runs back on Main after withContext returns. Conversion can finish after
                // onDestroy or after the view is gone, so the view is not touched then, nor when
                // the file held no wind field.
                if (!isDestroy && view != null
                    && windHeaderBean.uComponent != null && windHeaderBean.vComponent != null) {
                    binding.wpcvFragmentWindParticleMap.setCanvasWindField(CanvasWindFieldBean(windHeaderBean))
                    binding.tvFragmentWindParticleTime.text =
                        "${viewModel.time} ${viewModel.hour}"
                    if (!thread.isAlive) {
                        thread.start()
                    }
                }
                // Dismisses the loading popup whether or not a field was applied.
                WPopup.wd()
            }
        }
        viewModel.windFiledBeanLiveData.observe(viewLifecycleOwner) { winds ->
            val windHeaderBean = WindHeaderBean()
            // A null list comes from the empty and failure callbacks; the popup is dismissed there
            // by onFinish.
            if (winds == null) {
                return@observe
            }
            winds.forEach {
                when ("${it.header.parameterCategory},${it.header.parameterNumber}") {
                    "2,2" -> {
                        windHeaderBean.setHeader(it.header)
                        windHeaderBean.uComponent = it.data
                    }

                    "2,3" -> {
                        windHeaderBean.vComponent = it.data
                    }

                    else -> {

                    }
                }
            }
            if (!isDestroy) {
                binding.wpcvFragmentWindParticleMap.setCanvasWindField(CanvasWindFieldBean(windHeaderBean))
            }

            binding.tvFragmentWindParticleTime.text = viewModel.windDataTime
            // A Thread can be started only once, so later loads reuse the running loop.
            if (!thread.isAlive) {
                thread.start()
            }
            WPopup.wd()
        }

    }

    private fun getLauncherString(inputName: String, outputName: String): String {
        // Gives "-d -n -o <output> <input>", with the output path before the input file.
        return "-d" + " -n " + "-o " + outputName + " " + inputName
    }

    override fun onResume() {
        super.onResume()
        // Restarts the animation each time the fragment resumes.
        isRun = true
    }

    override fun onDestroy() {
        // The flags are set first so the worker loop ends and pending main-thread work skips the
        // view. Then the download is cancelled and delayed requests are dropped so none fires
        // after destroy.
        isRun = false
        isDestroy = true
        viewModel.task?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Runs on the main looper. obj carries the chosen time string, stored as windDataTime before
     * the request, because requestForecastWindData takes that field as its default argument.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            MSG_REQUEST_DATA -> {
                viewModel.windDataTime = msg.obj.toString()
                viewModel.requestForecastWindData()
            }

        }
        return@Handler true
    }

    /**
     * The only message code handled by the handler.
     */
    val MSG_REQUEST_DATA = 4545
    private fun sendHandlerMsgDelayed(w: Int, ob: Any?, delayMillis: Long = 1000L) {
        // Clears any pending message first: releases at 0 ms and 400 ms give a single request at
        // 1400 ms carrying the second value.
        removeHandlerMsg(w)
        val obtain: Message = handler.obtainMessage()
        obtain.what = w
        obtain.obj = ob
        handler.sendMessageDelayed(obtain, delayMillis)
    }

    private fun removeHandlerMsg(w: Int) {
        if (handler.hasMessages(w)) {
            handler.removeMessages(w)
        }
    }

    /**
     * Nothing is applied while dragging; all changes happen on release.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val thisProgress = seekBar.progress
        // A release at 0 or below is reset to 1 and not applied to the view.
        if (thisProgress <= 0) {
            seekBar.progress = 1
            return
        }
        when (seekBar.id) {
            R.id.sb_fragment_wind_particle_map_number -> {
                // The particle count has a floor of 100; the label and view take the adjusted
                // progress, and the particles are rebuilt.
                if (thisProgress < 100) {
                    seekBar.progress = 100
                }
                binding.tvFragmentWindParticleMapNumber.text = "粒子数量:${seekBar.progress}"
                binding.wpcvFragmentWindParticleMap.particlesNumber = seekBar.progress
                binding.wpcvFragmentWindParticleMap.redraw()
            }

            R.id.sb_fragment_wind_particle_map_line -> {
                // Uses the raw progress, which is at least 1 here.
                binding.wpcvFragmentWindParticleMap.lineWidth = thisProgress.toFloat()
                binding.tvFragmentWindParticleMapLine.text = "线宽度:${seekBar.progress}"
            }

            R.id.sb_fragment_wind_particle_map_speed -> {
                // Higher progress gives a smaller speedRate: 20 gives (100 − 20) × 100 = 8000, and
                // 90 gives 1000; the step is then recalculated.
                binding.wpcvFragmentWindParticleMap.speedRate = (100 - thisProgress) * 100.0
                binding.tvFragmentWindParticleMapSpeed.text = "风速:${seekBar.progress}"
                binding.wpcvFragmentWindParticleMap._calcStep()
            }

            R.id.sb_fragment_wind_particle_map_time -> {
                // The particle lifetime has a floor of 10, applied to maxAge before the redraw.
                if (thisProgress < 10) {
                    seekBar.progress = 10
                }
                binding.tvFragmentWindParticleMapTime.text = "周期:${seekBar.progress}"
                binding.wpcvFragmentWindParticleMap.maxAge = seekBar.progress
                binding.wpcvFragmentWindParticleMap.redraw()
            }

        }
    }


    /**
     * Holds the wind time state and two loading paths: the repository request and the retried file
     * download.
     */
    class WindParticleViewModel : BaseCarbonViewModel() {
        /**
         * Kept so the fragment can cancel an ongoing download in onDestroy.
         */
        var task: DownloadTask? = null

        // The defaults BaseViewModel.request installs: an account error marks the token invalid,
        // and an unhandled failure is logged.
        private val defaultAccountErrorCallback: () -> Unit = { loginError.value = true }

        private val defaultFailureCallback: (Exception) -> Unit = { KLog.e("网络异常:${it.message}") }
        private fun getUrl(time: String, hour: String = "00"): String {
            // Puts the date and run hour into a fixed filter query for 10 m u and v wind on a
            // 1-degree grid, then passes it through AppConfig.host.
            return AppConfig.host("https://nomads.ncep.noaa.gov/cgi-bin/filter_fnl.pl?dir=%2Fgdas.${time}%2F${hour}%2Fatmos&file=gdas.t${hour}z.pgrb2.1p00.f000&var_UGRD=on&var_VGRD=on&lev_10_m_above_ground=on&toplat=90&leftlon=0&rightlon=360&bottomlat=-90")
        }

        fun getWindDataTimeHour(
            hour: Int = 1,
            sdf: SimpleDateFormat = DateUtil.simpleY_M_dHFormat
        ): String {
            // Offsets the current time by hour hours and formats it; the default of 1 gives one
            // hour from now.
            return DateUtil.getOffset2NowDay(
                Date(),
                0,
                0,
                0,
                hour,
                sdf
            )
        }

        /**
         * The callbacks turn every outcome into windFiledBeanLiveData: a list on success, or null
         * when the response is empty or fails.
         */
        fun requestForecastWindData(time: String = windDataTime) {
            val windField = HttpRequestCallback<List<WindFiledBean>>()
            windField.onStart {
                WPopup.wsc("请稍后...")
            }
            windField.onSuccess {
                windFiledBeanLiveData.value = it
            }
            windField.onEmpty {
                windFiledBeanLiveData.value = null
            }
            windField.onFailure {
                windFiledBeanLiveData.value = null
            }
            windField.onFinish {
                WPopup.wd()
            }
            windField.onAccountError(defaultAccountErrorCallback)
            if (windField.failureCallback == null) {
                windField.onFailure(defaultFailureCallback)
            }
            // Called synchronously before the coroutine starts, so the wait popup is shown before
            // any network work.
            windField.startCallback?.invoke()
            viewModelScope.launch {
                try {
                    val windFiled =
                        Repository.getForecastWindData(time) as HMBaseBean<List<WindFiledBean>>
                    val data = windFiled.data
                    // 200 leads to success or empty depending on data; 500 goes to the service
                    // callback and 10001 to the account callback. Any other code throws, and the
                    // catch below sends it to failureCallback.
                    when (windFiled.code) {
                        200 -> {
                            if (data != null) {
                                windField.successCallback?.invoke(data)
                            } else {
                                windField.emptyCallback?.invoke()
                            }
                        }

                        500 -> {
                            windField.serviceCallback?.invoke(windFiled.message)
                        }

                        10001 -> {
                            windField.accountCallback?.invoke()
                        }

                        else -> {
                            throw Exception("服务器维护中:${windFiled.code}")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A NotLoggedException is treated as an account error rather than a general
                    // failure.
                    if (e is NotLoggedException) {
                        windField.accountCallback?.invoke()
                    } else {
                        windField.failureCallback?.invoke(e)
                    }
                } finally {
                    // Runs after every outcome, so the popup is always dismissed.
                    windField.finishCallback?.invoke()
                }
            }
        }


        /**
         * Run hours tried in this order on each 404 retry, indexed by nowPos.
         */
        val hours: Array<String> by lazy {
            arrayOf(
                "18",
                "12",
                "00",
                "06",
            )
        }
        /**
         * Fixed when the ViewModel is created: the current date, offset by −1 in the slot just
         * before the hour offset, formatted as a date.
         */
        val time: String =
            DateUtil.getOffset2NowDay(
                Date(),
                0,
                0,
                -1,
                0,
                DateUtil.simpleYMdFormat
            )
        /**
         * Index into hours, moved forward on each 404.
         */
        var nowPos = 0
        var hour = "00"
        /**
         * Starts at one hour from now; read by the ruler and replaced by the handler before each
         * deferred request.
         */
        var windDataTime = getWindDataTimeHour()
        val ncepWindData: MutableLiveDataPro<ItemInfo?> by lazy {
            // Allows null values, which both observers read as "no data".
            setAllowNull()
        }
        val windFiledBeanLiveData: MutableLiveDataPro<List<WindFiledBean>?> by lazy {
            setAllowNull()
        }
        /**
         * Downloads the file for hours[nowPos] and retries recursively with the next hour on a
         * 404. With all four failing, null is posted after the 06 attempt.
         */
        fun requestNcepWindData() {
            hour = hours[nowPos]
            WPopup.w(
                if (nowPos == 0) "请稍后" else "重试次数... $nowPos"
            )
            val myDownloadListener4WithSpeed = MyDownloadListener4WithSpeed()
            val windInfo = ItemInfo(
                url = getUrl(time, hour),
                fileName = "gdas.t${hour}z.pgrb2.1p00.f000",
                downloadPath = AppConfig.APP_PATH_WIND_GRIB + time
            )
            task = OkDownloadUtils.createDownloadTask(windInfo)
            task?.enqueue(myDownloadListener4WithSpeed)
            myDownloadListener4WithSpeed.setListener(object :
                MyDownloadListener4WithSpeed.DownLoadTaskListener {
                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: Exception?,
                    taskSpeed: SpeedCalculator,
                ) {
                    if (realCause != null) {
                        // Only a message containing "404" starts a retry or the final null; other
                        // errors only show a toast and post nothing.
                        if (realCause.message.toString().contains("404")) {
                            //请求失败,重试次数
                            if (nowPos < hours.size - 1) {//重新下载
                                nowPos++
                                requestNcepWindData()
                            } else {
                                ncepWindData.value = null
                            }
                        }
                        realCause.message?.showToast()
                    } else {
                        // The posted path is the full file path, which the fragment later splits
                        // on fileName to find the folder.
                        ncepWindData.value = ItemInfo(
                            url = task.url,
                            fileName = task.filename ?: "",
                            downloadPath = task.file?.absolutePath
                        )
                    }
                }
            })
            // Marks the item with status 1 once the task is queued.
            windInfo.status = 1
        }
    }
}
