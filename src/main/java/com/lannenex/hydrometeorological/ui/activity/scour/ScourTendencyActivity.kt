/*
 * Shows, for one project, either a list of scour tendency records or a single terrain detection
 * result, chosen by an intent extra. initView reads the project id and type, sets the title and
 * wires the list. requestData asks the nested view model for the matching data, which it posts as
 * nullable LiveData. observeData turns that data into ScourTendencyListBean rows for baseList. A
 * terrain result whose image URL ends in .tif also triggers a permission check, a download into
 * the external cache "tif" folder and decoding into a JPEG in the "jpg" folder.
 */
package com.lannenex.hydrometeorological.ui.activity.scour

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.ActivityScourTendencyBinding
import com.lannenex.hydrometeorological.databinding.ItemScourTendencyBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.ScourTendencyBean
import com.lannenex.hydrometeorological.logic.model.ScourTendencyListBean
import com.lannenex.hydrometeorological.logic.model.TerrainDetectionBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.sdk.update.OKHttpUpdateHttpService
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
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScourTendencyActivity : BaseTopBarActivity() {

    private val viewModel by viewModels<ScourTendencyViewModel>()
    /**
     * Stays empty when the intent carries no id; it is passed to the repository as is.
     */
    private var projectId: String = ""
    private val binding by lazy { ActivityScourTendencyBinding.inflate(layoutInflater) }
    private val scourTendencyAdapter by lazy { ScourTendencyAdapter() }
    private val baseList by lazy { BaseList<ScourTendencyListBean, ItemScourTendencyBinding>(this) }
    /**
     * 0 selects scour tendency; any other value selects terrain detection, both for the title and
     * for requestData.
     */
    private var projectType = 0

    /**网络请求管理类*/
    val oKHttpUpdateHttpService: OKHttpUpdateHttpService by lazy {
        OKHttpUpdateHttpService()
    }

    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        projectId = getProjectId(intent) ?: ""
        // Must be read before initRecyclerView runs, because the adapter copies projectType there.
        projectType = getProjectType(intent)

        appTitleBar.setTitleName(if (projectType == 0) "冲淤趋势" else "地形检测")

        binding.run {
            initRecyclerView(rvScourTendency, srlScourTendency)
        }
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout
    ) {
        // RecyclerView.Adapter.setHasStableIds throws once the adapter has registered observers,
        // so it is only set while none exist.
        if (!scourTendencyAdapter.hasObservers()) {
            scourTendencyAdapter.setHasStableIds(true)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh is turned off because each request delivers the whole list in one
        // response, reported as page 1.
        smartRefreshLayout.setEnableRefresh(false)
        scourTendencyAdapter.projectType = projectType
        baseList.initList(recyclerView, scourTendencyAdapter, smartRefreshLayout, false, {}, {})
        scourTendencyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_item_scour_tendency -> {
                    KLog.d("scourTendencyAdapter.setOnItemChildClickListener ================ iv_item_scour_tendency_amplification")
                    // getItemOrNull returns null for a stale or out-of-range position, so the
                    // click is ignored instead of crashing; only a non-empty imageUrl opens the
                    // viewer, as a one-image list starting at index 0.
                    adapter.getItemOrNull(position)?.let { item ->
                        (item as ScourTendencyListBean).imageUrl.let {
                            if (!it.isNullOrEmpty()) {
                                showImgFragment(arrayListOf(it), 0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
        viewModel.scourTendency.observe(this) {
            // Empty and failed requests both arrive as null and are passed to baseList as a null
            // list.
            if (it == null) {
                baseList.baseListResponse(null, 1)
                return@observe
            } else {
                // Each bean becomes one row. A missing deviceNo or conclusion becomes "", and a
                // missing end date is formatted as timestamp 0.
                val list = mutableListOf<ScourTendencyListBean>()
                it.forEach { bean ->
                    list.add(
                        ScourTendencyListBean(
                            bean.projectName,
                            bean.deviceNo ?: "",
                            DateUtil.timestamp2String(bean.monitoringDate),
                            DateUtil.timestamp2String(bean.monitoringEndDate ?: 0),
                            bean.conclusion ?: "",
                            bean.img
                        )
                    )
                }
                baseList.baseListResponse(list, 1)
            }
        }

        viewModel.terrainDetection.observe(this) {
            if (it == null) {
                baseList.baseListResponse(null, 1)
                return@observe
            } else {
                // Runs before the row is posted; loadImage returns early unless the URL names a
                // .tif file.
                loadImage(it.img)
                it.run {
                    // Terrain detection always yields a single row. The depth string fills two
                    // slots, and rangeRadius is truncated, so 12.9 is shown as "12".
                    baseList.baseListResponse(
                        arrayListOf(
                            ScourTendencyListBean(
                                deviceNo ?: "",
                                if (RegexUtils.isPositiveInteger(monitoringDate))
                                    DateUtil.timestamp2String(monitoringDate.toLong())
                                else
                                    RegexUtils.getDateYYYYMMdd(monitoringDate),
                                MathUtil.decimalKeepTwo(depth) + " m",
                                MathUtil.decimalKeepTwo(depth) + " m",
                                rangeRadius.toInt().toString(),
                                img
                            )
                        ), 1
                    )
                }
            }
        }
    }

    override fun requestData() {
        // Same projectType rule as the title: 0 requests scour tendency, otherwise terrain
        // detection.
        if (projectType == 0) {
            viewModel.requestScourTendency(projectId)
        } else {
            viewModel.requestTerrainDetection(projectId)
        }
    }

    /**
     * tif 文件先下载到本地，再使用 [TiffBitmapFactoryUtil] 进行解码
     */
    private fun loadImage(url: String) {
        // An empty URL or a file name not ending in ".tif" stops here, with no permission prompt.
        if (TextUtils.isEmpty(url)) return
        val fileName = RegexUtils.getFileName(url)
        if (!fileName.endsWith(".tif")) return

        // The callback receives whether the permission was granted; when it is refused, only a
        // toast is shown.
        PermissionXUtil.permissionDownLoad(this) {
            if (it) {
                downLoadDif(url, fileName)
            } else {
                "权限被拒绝".showToast()
            }
        }
    }

    private fun downLoadDif(url: String, fileName: String) {
        // The folder path ends with a separator so that the file name can be appended directly.
        val savePath =
            StringBuilder().append(baseContext?.externalCacheDir).append(File.separator)
                .append("tif")
                .append(File.separator).toString()

        // A file already downloaded under the same name is converted without downloading it again.
        if (FileUtils.isFileExists(savePath + fileName)) {
            convertTiff(File(savePath + fileName), fileName)
            return
        }
        //开始下载
        oKHttpUpdateHttpService.download(url,
            savePath,
            fileName,
            object : IUpdateHttpService.DownloadCallback {
                override fun onStart() {
                    // Pressing back during the download asks for confirmation; choosing OK cancels
                    // the download for this URL and dismisses the dialog.
                    WPopup.waitDialog("正在连接...")
                        .setOnBackPressedListener {
                            MessageDialog.show(
                                "正在下载图片",
                                getString(R.string.tip_ask_cancel),
                                getString(R.string.yes),
                                getString(R.string.no)
                            )
                                .setOkButton { dialog, _ ->
                                    oKHttpUpdateHttpService.cancelDownload(url)
                                    dialog.dismiss()
                                    false
                                }

                            return@setOnBackPressedListener false
                        }
                }

                override fun onProgress(progress: Float, total: Long) {
                    // progress is treated as a fraction, so 0.456 is shown as "已下载45%" after
                    // truncation.
                    WaitDialog.show("已下载${(progress * 100).toInt()}%", progress)
                }

                override fun onSuccess(file: File) {
                    WPopup.showDialogS("下载成功")
                    // Conversion starts only after a successful download.
                    convertTiff(file, fileName)
                }

                override fun onError(throwable: Throwable) {
                    // On failure nothing is converted and no file is reused.
                    WPopup.showDialogE("下载失败")
                }
            })
    }

    /**
     * The JPEG is named by appending ".jpg" to the full file name, so "a.tif" is saved as
     * "jpg/a.tif.jpg".
     */
    fun convertTiff(file: File?, fileName: String) {
        val saveFilePath =
            StringBuilder().append(baseContext?.externalCacheDir).append(File.separator)
                .append("jpg")
                .append(File.separator).append(fileName).append(".jpg").toString()
        // An existing JPEG means this file was already converted, so decoding is skipped.
        if (FileUtils.isFileExists(saveFilePath)) return

        file?.let {
            // Decoding runs on the IO dispatcher, and saving and the toast run back on the main
            // coroutine; a null bitmap shows the error toast and saves nothing.
            launchMain {
                withContext(Dispatchers.IO) {
                    TiffBitmapFactoryUtil.tiff2Bitmap(it.path)
                }?.let { bitmap ->
                    ImageUtils.save(bitmap, saveFilePath, Bitmap.CompressFormat.JPEG)
                } ?: "tif 文件加载错误".showToast()
            }
        }
    }

    companion object {
        /**
         * These keys are shared by startActivity and the getters below, so they must stay in step.
         */
        private const val PROJECT_TYPE = "projectType"
        private const val PROJECT_ID = "projectId"

        fun getProjectType(intent: Intent): Int {
            // A missing extra gives 0, which means scour tendency.
            return intent.getIntExtra(PROJECT_TYPE, 0)
        }

        fun getProjectId(intent: Intent): String? {
            // Returns null when the extra is absent; initView replaces that with "".
            return intent.getStringExtra(PROJECT_ID)
        }

        /**
         * Callers pass 0 for scour tendency and any other value for terrain detection.
         */
        fun startActivity(act: Activity, projectType: Int, projectId: String) {
            Intent(act, ScourTendencyActivity::class.java).run {
                putExtra(PROJECT_TYPE, projectType)
                putExtra(PROJECT_ID, projectId)
                act.startActivity(this)
            }
        }
    }

    /**
     * Holds one LiveData per mode. Each is created lazily on first access and can hold null.
     */
    class ScourTendencyViewModel : BaseCarbonViewModel() {
        val scourTendency by lazy { setAllowNull<List<ScourTendencyBean>>() }
        val terrainDetection by lazy { setAllowNull<TerrainDetectionBean>() }

        fun requestScourTendency(id: String) {
            // Empty and failure results both post null, so the observer cannot tell them apart and
            // shows the same null list for both.
            request({ Repository.getScourTendency(id) }) {
                onSuccess {
                    scourTendency.value = it
                }
                onEmpty {
                    scourTendency.value = null
                }
                onFailure {
                    scourTendency.value = null
                }
            }
        }

        fun requestTerrainDetection(id: String) {
            // Mirrors requestScourTendency, but delivers a single TerrainDetectionBean instead of
            // a list.
            request({ Repository.getTerrainDetection(id) }) {
                onSuccess {
                    terrainDetection.value = it
                }
                onEmpty {
                    terrainDetection.value = null
                }
                onFailure {
                    terrainDetection.value = null
                }
            }
        }
    }
}
