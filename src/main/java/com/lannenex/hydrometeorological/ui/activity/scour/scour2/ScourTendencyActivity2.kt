/*
 * Shows one project's record in a one-row list, in a mode chosen by the projectType extra: 0 loads
 * scour-tendency data, and any other value loads terrain-detection data. requestData asks the
 * nested view model for the matching record. The view model puts the result, or null, into a
 * LiveData, and observeData turns it into a ScourTendencyListBean for BaseList. Taps on item
 * images open web viewer pages picked by mode, project id or date label. A terrain record whose
 * image is a .tif is downloaded into the external cache after a permission check and decoded into
 * a cached JPEG; initView reads projectType and projectId, which the list setup and requestData
 * then depend on.
 */
package com.lannenex.hydrometeorological.ui.activity.scour.scour2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.ActivityScourTendencyBinding
import com.lannenex.hydrometeorological.databinding.ItemScourTendency2Binding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.ScourTendencyBean
import com.lannenex.hydrometeorological.logic.model.ScourTendencyListBean
import com.lannenex.hydrometeorological.logic.model.TerrainDetectionBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.sdk.update.OKHttpUpdateHttpService
import com.lannenex.hydrometeorological.ui.activity.WebLoadingTempActivity
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.MathUtil
import com.lannenex.hydrometeorological.utils.PermissionXUtil
import com.lannenex.hydrometeorological.utils.RegexUtils
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.sdklibrary.tiff.TiffBitmapFactoryUtil
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.widget.guidview.GuideCaseView
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScourTendencyActivity2 : BaseTopBarActivity() {

    companion object {
        private const val PROJECT_ID = "projectId"
        private const val PROJECT_TYPE = "projectType"

        /**
         * A missing extra yields 0, so an intent without a type opens in scour-tendency mode.
         */
        fun getProjectType(intent: Intent) = intent.getIntExtra(PROJECT_TYPE, 0)
        /**
         * Returns null when the extra is absent; initView turns that into an empty string.
         */
        fun getProjectId(intent: Intent) = intent.getStringExtra(PROJECT_ID)

        /**
         * Builds the intent that getProjectType and getProjectId read back, so both extras always
         * travel together.
         */
        fun startActivity(act: Activity, projectType: Int, projectId: String) {
            act.startActivity(Intent(act, ScourTendencyActivity2::class.java).apply {
                putExtra(PROJECT_TYPE, projectType)
                putExtra(PROJECT_ID, projectId)
            })
        }
    }

    /**
     * Holds both LiveData streams, but requestData fills only the one that matches projectType.
     */
    private val viewModel: ScourTendencyViewModel by viewModels()
    private val binding: ActivityScourTendencyBinding by lazy {
        ActivityScourTendencyBinding.inflate(layoutInflater)
    }
    private val scourTendencyAdapter: ScourTendencyAdapter2 by lazy {
        ScourTendencyAdapter2()
    }
    private var projectType = 0
    private var projectId = ""
    /**
     * Owns the list state for the adapter; every observer result goes through baseListResponse on
     * it.
     */
    private val baseList by lazy { BaseList<ScourTendencyListBean, ItemScourTendency2Binding>(this) }
    /**
     * Shared by downLoadDif and the cancel button in its wait dialog, so cancelDownload acts on
     * the same service that started the download.
     */
    val oKHttpUpdateHttpService by lazy { OKHttpUpdateHttpService() }

    override fun getLayoutView(): ConstraintLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // An empty id is still sent to the repository, and it matches none of the id cases in the
        // click handler.
        projectId = getProjectId(intent) ?: ""
        projectType = getProjectType(intent)
        appTitleBar.setTitleName(if (projectType == 0) "冲淤趋势" else "地形检测")
        // Must run after projectType is read, because initRecyclerView copies it into the adapter.
        initRecyclerView(binding.rvScourTendency, binding.srlScourTendency)
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout
    ) {
        // Stable ids can only be switched on while the adapter has no observers, so they are set
        // once, before BaseList attaches the adapter.
        if (!scourTendencyAdapter.hasObservers()) {
            scourTendencyAdapter.setHasStableIds(true)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh is off and both BaseList callbacks are empty, so the list only changes
        // when an observer pushes a response.
        smartRefreshLayout.setEnableRefresh(false)
        scourTendencyAdapter.projectType = projectType
        baseList.initList(
            recyclerView,
            scourTendencyAdapter,
            smartRefreshLayout,
            false,
            {

            },
            {

            }
        )
        // In both modes a tap is routed by the child view id; in terrain mode the row's date label
        // also matters.
        scourTendencyAdapter.setOnItemChildClickListener { adapter, view, position ->
            KLog.d("scourTendencyAdapter.setOnItemChildClickListener ================ iv_item_scour_tendency_amplification")
            if (projectType == 0) {
                when (view.id) {
                    R.id.iv_item_scour_tendency -> {
                        // Only these turbines (the id this screen was opened with) have a 3D scene
                        when (projectId) {
                            "927" -> {
                                // Project id "927" opens the first viewer page, "1102" opens the
                                // second, and any other id shows a toast.
                                WebLoadingTempActivity.start(
                                    this,
                                    "https://gis.example/portal/apps/webappviewer3d/index.html?id=YOUR_WEB_APP_ID_1",
                                    1
                                )
                            }

                            "1102" -> {
                                WebLoadingTempActivity.start(
                                    this,
                                    "https://gis.example/portal/apps/webappviewer3d/index.html?id=YOUR_WEB_APP_ID_2",
                                    1
                                )
                            }

                            else -> {
                                showToast("暂无图片")
                            }
                        }
                    }

                    // The r9, r10 and r11 image views each open a fixed page, whatever the project
                    // id or the row's data.
                    R.id.iv_item_scour_tendency_r9 -> {
                        WebLoadingTempActivity.start(
                            this,
                            "https://gis.example/portal/apps/webappviewer3d/index.html?id=YOUR_WEB_APP_ID_3",
                            2
                        )
                    }

                    R.id.iv_item_scour_tendency_r10 -> {
                        WebLoadingTempActivity.start(
                            this,
                            "https://gis.example/portal/apps/webappviewer3d/index.html?id=YOUR_WEB_APP_ID_4",
                            2
                        )
                    }

                    R.id.iv_item_scour_tendency_r11 -> {
                        WebLoadingTempActivity.start(
                            this,
                            "https://gis.example/portal/apps/webappviewer3d/index.html?id=YOUR_WEB_APP_ID_5",
                            2
                        )
                    }

                    else -> {}
                }
            } else {
                when (view.id) {
                    R.id.iv_item_scour_tendency -> {
                        // Exits quietly if the position no longer has an item, for example after
                        // the list was replaced.
                        val item = adapter.getItemOrNull(position) as ScourTendencyListBean? ?: return@setOnItemChildClickListener
                        // Only these three date labels open a page; any other label leaves the tap
                        // with no effect.
                        when (item.number) {
                            "2020年08月08日" -> {
                                WebLoadingTempActivity.start(this, "https://gis.example/portal/apps/webappviewer3d/index.html?id=YOUR_WEB_APP_ID_3", 2)
                            }

                            "2020年09月27日" -> {
                                WebLoadingTempActivity.start(this,
                                    "https://gis.example/portal/apps/webappviewer3d/index.html?id=YOUR_WEB_APP_ID_4",2)
                            }

                            "2020年11月02日" -> {
                                WebLoadingTempActivity.start(this, "https://gis.example/portal/apps/webappviewer3d/index.html?id=YOUR_WEB_APP_ID_5", 2)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun observeData() {
        // A null value comes from an empty or failed request and is passed on to BaseList as a
        // null response; a non-empty list is reduced to its first element.
        viewModel.scourTendency.observe(this) { dataList ->
            if (dataList == null) {
                baseList.baseListResponse(null, 1)
                return@observe
            }
            val list = mutableListOf<ScourTendencyListBean>()
            // An empty list still sends a response, but with no rows, which is different from the
            // null case above.
            if (dataList.isNotEmpty()) {
                val data = dataList[0]
                val item = ScourTendencyListBean(
                    data.projectName,
                    data.deviceNo ?: "",
                    DateUtil.timestamp2String(data.monitoringDate),
                    DateUtil.timestamp2String(data.monitoringEndDate ?: 0L),
                    data.conclusion ?: "",
                    data.img
                )
                list.add(item)
            }
            baseList.baseListResponse(list, 1)
        }
        // Fires only in terrain mode. The image download starts before the row is built, so a .tif
        // image can begin loading while the text is shown.
        viewModel.terrainDetection.observe(this) { dataList ->
            if (dataList == null) {
                baseList.baseListResponse(null, 1)
                return@observe
            }
            loadImage(dataList.img)
            val item = ScourTendencyListBean(
                dataList.deviceNo ?: "",
                if (RegexUtils.isPositiveInteger(dataList.monitoringDate)) {
                    DateUtil.timestamp2String(
                        dataList.monitoringDate.toLong(),
                        DateUtil.simpleYMdFormat_C
                    )
                } else {
                    RegexUtils.getDateYYYYMMdd(dataList.monitoringDate)
                },
                "${MathUtil.decimalKeepTwo(dataList.depth)} m",
                "${MathUtil.decimalKeepTwo(dataList.depth)} m",
                dataList.rangeRadius.toInt().toString(),
                dataList.img
            )
            baseList.baseListResponse(arrayListOf(item), 1)
        }
    }

    override fun requestData() {
        // The same test on projectType as in initView and the click handler, so title, data source
        // and tap behaviour all stay in one mode.
        if (projectType == 0) {
            viewModel.requestScourTendency(projectId)
        } else {
            viewModel.requestTerrainDetection(projectId)
        }
    }

    /**
     * Does nothing for an empty url or a file name that does not end in ".tif"; the check is
     * case-sensitive, so ".TIF" is skipped too.
     */
    private fun loadImage(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val fileName = RegexUtils.getFileName(url)
        if (!fileName.endsWith(".tif")) {
            return
        }
        // The download starts only if permission is granted; a denial only shows a toast.
        PermissionXUtil.permissionDownLoad(this) { result ->
            if (result) {
                downLoadDif(url, fileName)
            } else {
                showToast("权限被拒绝")
            }
        }
    }

    private fun downLoadDif(url: String, fileName: String) {
        // Downloads go into a "tif" folder under the external cache dir, named after the url's
        // file name.
        val cacheFilePath =
            "${this.baseContext?.externalCacheDir}${File.separator}tif${File.separator}"
        // A file already in the cache skips the network and goes straight to conversion, so each
        // tif name is downloaded at most once while it stays cached.
        if (FileUtils.isFileExists("${cacheFilePath}$fileName")) {
            convertTiff(File("${cacheFilePath}$fileName"), fileName)
            return
        }
        oKHttpUpdateHttpService.download(
            url,
            cacheFilePath,
            fileName,
            object : IUpdateHttpService.DownloadCallback {
                override fun onStart() {
                    // Pressing back on the wait dialog asks for confirmation first; choosing OK
                    // cancels the download for this url and closes the prompt.
                    WPopup.waitDialog("正在连接...").apply {
                        setOnBackPressedListener {
                            MessageDialog.show(
                                "正在下载图片",
                                getString(R.string.tip_ask_cancel),
                                getString(R.string.yes),
                                getString(R.string.no)
                            ).setOkButton { dialog, _ ->
                                oKHttpUpdateHttpService.cancelDownload(url)
                                dialog.dismiss()
                                false
                            }
                            false
                        }
                    }
                }

                override fun onProgress(progress: Float, total: Long) {
                    // progress is multiplied by 100 and truncated, so 0.457 shows as 45%.
                    WaitDialog.show("已下载${(progress * 100).toInt()}%", progress)
                }

                override fun onSuccess(file: File) {
                    // Conversion follows only a successful download; onError shows a message and
                    // leaves no file to convert.
                    WPopup.showDialogS("下载成功")
                    convertTiff(file, fileName)
                }

                override fun onError(throwable: Throwable) {
                    WPopup.showDialogE("下载失败")
                }

            }
        )
    }

    /**
     * Writes the JPEG under a "jpg" cache folder, adding ".jpg" after the full name, so "a.tif"
     * becomes "a.tif.jpg". If that file already exists, nothing is decoded again.
     */
    fun convertTiff(file: File?, fileName: String) {
        val cacheFilePath =
            "${this.baseContext?.externalCacheDir}${File.separator}jpg${File.separator}$fileName.jpg"
        if (FileUtils.isFileExists(cacheFilePath)) {
            return
        }
        var bitmap: Bitmap? = null
        // A null file is skipped without any message.
        file?.let {
            launchMain {
                // TIFF decoding runs on the IO dispatcher; the null check and the save come after
                // withContext returns.
                withContext(Dispatchers.IO) {
                    bitmap = TiffBitmapFactoryUtil.tiff2Bitmap(it.path)
                }
                // A decode that yields no bitmap shows a toast and stops before anything is
                // written, so a later call will try the decode again.
                if (bitmap == null) {
                    showToast("tif 文件加载错误")
                    return@launchMain
                }
                ImageUtils.save(bitmap, cacheFilePath, Bitmap.CompressFormat.JPEG)
            }
        }
    }

    /**
     * Both LiveData fields allow null, and every outcome of a request (success, empty or failure)
     * sets a value, so the activity's observers always get a response.
     */
    class ScourTendencyViewModel : BaseCarbonViewModel() {

        val scourTendency: MutableLiveDataPro<List<ScourTendencyBean>> by lazy { setAllowNull() }

        val terrainDetection: MutableLiveDataPro<TerrainDetectionBean> by lazy { setAllowNull() }

        fun requestScourTendency(id: String) {
            request({ Repository.getScourTendency(id) }) {
                onSuccess { results ->
                    scourTendency.value = results
                }
                // Empty and failed results are both reported as null, so observers cannot tell
                // them apart.
                onEmpty { scourTendency.value = null }
                onFailure { scourTendency.value = null }
            }
        }

        fun requestTerrainDetection(id: String) {
            request({ Repository.getTerrainDetection(id) }) {
                onSuccess { result ->
                    terrainDetection.value = result
                }
                onEmpty { terrainDetection.value = null }
                onFailure { terrainDetection.value = null }
            }
        }
    }

    var guideCaseView: GuideCaseView? = null
    /**
     * Runs callback at once if the SPData flag is set; if not, it first shows a guide overlay and
     * runs callback only when its left button is tapped.
     */
    fun focusWithCustomView(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
        callback: (BaseQuickAdapter<*, *>, View, Int) -> Unit
    ) {
        if (SPData.isScourProtectionFanShow()) {
            callback(adapter, view, position)
            return
        }
        val customView: (guideCaseView: View) -> Unit = {
            val leftBtn = it.findViewById<AppCompatTextView>(R.id.tv_dialogx_scour_protection_fan_left_btn)
            val checkBox =
                it.findViewById<AppCompatCheckBox>(R.id.cb_dialogx_scour_protection_fan_left_tip)
            leftBtn.setOnClickListener {
                // The checkbox state is stored in both settings before the guide is hidden and the
                // deferred callback runs.
                SPData.upDateAnalysisLeftShow(checkBox.isChecked)
                SPData.upDateScourProtectionFanShow(checkBox.isChecked)
                guideCaseView?.hide()
                callback(adapter, view, position)
            }
        }
        val guideU = GuideCaseView.Builder(this).run {
            customView(R.layout.layout_custom_guide_view_scour_protection_fan, customView)
            // Touching outside the overlay does not close it, so the left button is the only way
            // to reach the callback.
            closeOnTouch(false)
            build()
        }.also {
            // Kept in the field because the button listener hides the guide through guideCaseView
            // rather than through a local reference.
            guideCaseView = it
        }
        guideU?.show()
    }
}
