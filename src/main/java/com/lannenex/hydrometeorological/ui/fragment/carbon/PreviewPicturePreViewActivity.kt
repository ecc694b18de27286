/*
 * Lets the user take a photo or pick one from the gallery, turns it into a file path, shows it,
 * and returns that path to the caller as the "picPath" result. onCreate reads the task name and
 * status from the intent, and initView picks the preview view and wires the buttons. initView ends
 * by calling getPermission, which opens the camera or the picker at once. The camera result is
 * processed on Dispatchers.IO by bitmapProcessing: status 0 adds a watermark with time and place,
 * other statuses re-save the image as JPEG. A MyHandler shows a loading spinner while this runs
 * and hides it after at most 5 seconds.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.lannenex.ewater.utils.camera.ImageUtil
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityPicturePreviewBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.TakeCameraUri
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.WaterMaskView
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.FileUtil
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.lannenex.hydrometeorological.utils.PermissionXUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.sdklibrary.gaode.ILocationListener
import com.lannenex.sdklibrary.gaode.LocationBean
import com.lannenex.sdklibrary.gaode.LocationManager
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 1、拍照
 * 2、论证，显示图片
 * 3、加水印
 * 4、返回，显示图片
 */
class PreviewPicturePreViewActivity : BaseDemonReactiveActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityPicturePreviewBinding.inflate(layoutInflater) }

    /**
     * getTaskName turns a missing extra into the text "null", so callers test for both empty and
     * "null".
     */
    var taskName = ""

    /**
     * 0 means camera with watermark and location permission, 1 means camera without watermark, and
     * anything above 1 means gallery pick; above 0 also allows cropping on confirm.
     */
    var status: Int = 0

    /**
     * Assigned in initView before getPermission runs, so the launcher callbacks that load into it
     * find it set.
     */
    lateinit var previewImageView: ImageView

    /**
     * Path of the current processed, picked or cropped image; it is returned as "picPath" even
     * when still empty.
     */
    var waterPath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        taskName = getTaskName(intent)
        status = getPreviewStatus(intent)

        initView()
    }

    fun initView() {
        // 1秒内的重复点击忽略
        var lastAddClick = 0L
        // Debounce: elapsed is measured before lastAddClick is updated, so the first tap always
        // passes because lastAddClick starts at 0. Taps at 5000 ms and 5600 ms give elapsed 600,
        // so the second is ignored. Ignored taps also reset the timer.
        binding.btnPicturePreviewWaterAdd.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastAddClick
            lastAddClick = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            KLog.d("waterPath:${waterPath}")
            // Cropping happens only in avatar mode, where the view is a ClipImageView. The crop is
            // saved as a PNG in the external cache under a timestamp name and replaces waterPath.
            if (status > 0 && previewImageView is ClipImageView) {
                waterPath = baseContext?.externalCacheDir.toString() + File.separator + DateUtil.getCurrentTimestamp() + ".png"
                val newImage: Bitmap = (previewImageView as ClipImageView).getClipImage()
                ImageUtils.save(
                    newImage,
                    waterPath,
                    Bitmap.CompressFormat.PNG, 10
                )
            }
            val intent = Intent()
            intent.putExtra("picPath", waterPath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        //1、需要跳转拍照界面
        var lastBackClick = 0L
        // Same debounce as the confirm button; retaking follows the same status rule as
        // getPermission.
        binding.btnPicturePreviewWaterBack.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastBackClick
            lastBackClick = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            if (status <= 1) {
                launchCameraUri()
            } else {
                launchPhotoSelectUri()
            }
        }

        // With a task name the plain preview view is used; otherwise avatar mode uses the clip
        // view, another toolbar title and colour, and a different confirm icon.
        if (taskName.isNotEmpty() && taskName != "null") {
            binding.tbPreviewToolbar.leftText = "使用${taskName}兑换积分"
            previewImageView = findViewById<AppCompatImageView>(R.id.iv_picture_preview)
        } else {
            binding.tbPreviewToolbar.leftText = "头像选择"
            binding.tbPreviewToolbar.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )

            binding.btnPicturePreviewWaterAdd.setBackgroundResource(R.mipmap.ic_commit_blue)
            previewImageView = findViewById<ClipImageView>(R.id.iv_picture_preview_header)
        }
        previewImageView.visibility = View.VISIBLE
        binding.tbPreviewToolbar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                onBackPressed()
            }
        })

        // Called last so that previewImageView and the listeners exist before any camera or picker
        // result arrives.
        getPermission()
    }

    fun getPermission() {
        // The permission callback is empty, and the camera launch below does not wait for the
        // answer.
        if (status == 0) PermissionXUtil.permissionLocation(this) {}
        if (status <= 1) {
            launchCameraUri()
        } else {
            launchPhotoSelectUri()
        }

        // Location updates fill locationMsg for the watermark, and only in task mode.
        if (taskName.isNotEmpty() && taskName != "null") {
            initLocation()
        }
    }

    /**
     * Geocodes AppState.nowLocation, asking for up to 5 results, and joins the first result's
     * area, locality, street and feature name with no separator. It returns an empty string when
     * there are no results. It blocks, and an IOException reaches the caller.
     */
    private fun getLocation(): String {
        val gc = Geocoder(this)
        var s: StringBuilder
        val addressList = gc.getFromLocation(
            AppState.nowLocation.latitude,
            AppState.nowLocation.longitude,
            5
        ) // 解析经纬度获取地址
        KLog.d("addressList:${addressList}, \nlatitude:${AppState.nowLocation.latitude},longitude:${AppState.nowLocation.longitude}")
        s = StringBuilder()
        if (addressList.size > 0) {
            s.append(addressList[0].adminArea)   // 省
            s.append(addressList[0].locality)    // 市
            s.append(addressList[0].thoroughfare)
            s.append(addressList[0].featureName)
        }
        return s.toString()
    }

//    显示或隐藏添加按钮
    internal fun showAddBtn(isShow: Boolean) {
        val v: AppCompatButton = findViewById<AppCompatButton>(
            R.id.btn_picture_preview_water_add
        )
        // GONE rather than INVISIBLE, so the button also gives up its layout space.
        v.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    internal fun launchCameraUri() {
        // The result is handled in the mLauncherCameraUri callback.
        mLauncherCameraUri.launch(null)
    }
    internal fun launchPhotoSelectUri() {
        // Uses a MIME filter for images; several picks may come back as a list.
        luncher.launch("image/*")
    }

    /**
     * 本地图片的获取
     */
    private fun getDiskBitmap(pathString: String): Bitmap? {
        // Returns null when the file is missing or decoding throws.
        var bitmap: Bitmap? = null
        try {
            val file = File(pathString)
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(pathString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }

    /**
     * 解析图片，返回处理后图片的路径
     */
    suspend fun bitmapProcessing(uri: Uri?): String {
        // Finds the file behind the URI, decodes it, then watermarks or re-saves it. Every failure
        // returns "" so the caller can show the error image.
        var bitmap: Bitmap? = null
        uri?.let {
            KLog.d("bitmapProcessing:${uri.path}")
            var filePath: String? = null
            try {
                filePath =
                    if ("${uri.path}".contains("my_images")) {
                        // Maps a path with "my_images" to the same file name in externalCacheDir.
                        // For "/my_images/abc.jpg", substring(10) is "/abc.jpg", and its last
                        // segment gives externalCacheDir/abc.jpg.
                        val list = "${uri.path}".substring(10).split("/")
                        val tmp = list[list.size - 1]
                        "" + externalCacheDir + File.separator + tmp.toString()
                    } else
                        FileUtil.getFileAbsolutePath(this, uri).toString()
            } catch (e: NullPointerException) {
                e.printStackTrace()
                return ""
            }
            KLog.d("filePath:${filePath}")

            bitmap = filePath?.let { File(it) }?.let { file ->
                if (!FileUtils.isFileExists(file)) {
                    // A non-local return: a missing file ends bitmapProcessing with "", not just
                    // this lambda.
                    return ""
                }
                ImageUtil.changeImageFromFileToBitMap(file)
            }
            KLog.d("bitmap")
        } ?: kotlin.run {
            // A null URI, for example after a cancelled capture, yields "".
            KLog.d("bitmap let")
            return ""
        }

//        调用加水印方法
        if (status == 0) return waterBitmap(bitmap)
        else bitmap?.let {
            // Non-watermark statuses re-encode to a JPEG at quality 10 in the external cache under
            // a timestamp name.
            val filePath = baseContext?.externalCacheDir.toString() + File.separator + DateUtil.getCurrentTimestamp() + ".jpg"
            ImageUtils.save(
                it,
                filePath,
                Bitmap.CompressFormat.JPEG, 10
            )
            return@bitmapProcessing filePath
        }
        return ""
    }

    /**
     * Uses locationMsg when the location service has sent one, and falls back to geocoding, with
     * "" on IOException. The input bitmap is recycled after saving, so callers must not use it
     * again. It returns whatever saveWaterMask returns, or "" for a null bitmap.
     */
    fun waterBitmap(bitmap: Bitmap?): String {
        bitmap?.let {
            val waterMaskView = WaterMaskView(this)
            val date = DateUtil.getCurrentTimestamp()
            waterMaskView.title = "低碳生活活动"
            waterMaskView.timeStr = date
            waterMaskView.timeYear = date
            waterMaskView.location =
                if (TextUtils.isEmpty(locationMsg)) try { getLocation() } catch (e: IOException) { "" } else locationMsg
            waterMaskView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            val msg = waterMaskView.saveWaterMask(this, bitmap, waterMaskView, date.toString())
            bitmap.recycle()
            KLog.d("bitmap.recycle()")
            return msg
        }
        return ""
    }

    //    定位
    var locationMsg: String = ""
    /**
     * Null until initLocation runs, so the lifecycle calls below do nothing outside task mode.
     */
    private var mapManage: LocationManager? = null
    fun initLocation() {
        mapManage = LocationManager(this)
        mapManage?.setLocationPurposeStatus(1)
        // Only the text message is kept; LocationBean updates are ignored.
        mapManage?.setLocationListener(object : ILocationListener {
            override fun onLocationMsg(msg: String) {
                locationMsg = msg
            }

            override fun onLocationBean(location: LocationBean) {}
        })
        mapManage?.initLocation()
        mapManage?.startLocation()
    }

    override fun onStop() {
        super.onStop()
        // Pauses updates while the activity is hidden, and onRestart resumes them.
        mapManage?.stopLocation()
    }

    override fun onRestart() {
        super.onRestart()
        mapManage?.startLocation()
    }

    private val mLauncherCameraUri: ActivityResultLauncher<Any> =
        registerForActivityResult(TakeCameraUri()) { uri ->
            // 开始菊花，5秒后超时结束
            sendEmptyMessageDelayed(MyHandler.STRART_LOADING, 0)

            KLog.d("mLauncherCameraUri，TakeCameraUri back:$uri")
            GlobalScope.launch(Dispatchers.Main) {
                waterPath = withContext(Dispatchers.IO) { bitmapProcessing(uri) }
                // Processing can outlast the activity, so the view updates are skipped once it is
                // destroyed.
                if (isDestroyed) return@launch
                if (!TextUtils.isEmpty(waterPath)) {
                    GlideUtils.loadWithDisk(this@PreviewPicturePreViewActivity, waterPath, previewImageView)
                    previewImageView.visibility = View.VISIBLE
                    showAddBtn(true)
                } else {
                    showAddBtn(false)
                    GlideUtils.loadWithDisk(this@PreviewPicturePreViewActivity, R.mipmap.ic_no_img, previewImageView)
                    showToast("图片加载错误")
                    sendEmptyMessageDelayed(MyHandler.STOP_LOADING, 0)
                }
                // Stops the spinner on both branches; the failure branch also sends its own stop
                // earlier.
                sendEmptyMessageDelayed(MyHandler.STOP_LOADING, 0)
                KLog.d("registerForActivityResult，mLauncherCameraUri:${waterPath}")
            }
        }
    private val luncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        KLog.d("registerForActivityResult:${it}")
        // Each resolvable URI is loaded in turn, so the last one wins waterPath. This path skips
        // watermarking, the loading spinner and showAddBtn.
        for (uri in it) {
            FileUtil.getFileAbsolutePath(this@PreviewPicturePreViewActivity, uri)?.let {
                waterPath = it
                GlideUtils.loadWithDisk(this@PreviewPicturePreViewActivity, waterPath, previewImageView)
            }
        }
    }

    /**
     * Created on the first sendEmptyMessageDelayed, on the looper of the calling thread, or the
     * main looper if that thread has none.
     */
    private val handler by lazy { MyHandler(this) }
    /**
     * Holds the activity weakly, so pending delayed messages do not keep a finished activity in
     * memory.
     */
    private class MyHandler(activity: Activity) :
        Handler(Looper.myLooper() ?: Looper.getMainLooper()) {

        private val TIME_DELAYED by lazy { 5000L }

        private val mActivity: WeakReference<Activity>
        init {
            mActivity = WeakReference(activity)
        }
        override fun handleMessage(msg: Message) {
            // The activity may have been collected while a message was still queued.
            if (null == mActivity.get()) {
                return
            }
            when (msg.what) {
                STRART_LOADING -> {
                    showLoading()
                    sendEmptyMessageDelayed(STOP_LOADING, TIME_DELAYED)
                }
                STOP_LOADING -> dismissLoading()
                else -> {}
            }
            super.handleMessage(msg)
        }
        private fun dismissLoading() {
            // The activity passed in is the outer one, so this cast holds.
            val act = mActivity.get() as BaseDemonReactiveActivity
            act.dismissLoading()
        }
        private fun showLoading() {
            val act = mActivity.get() as BaseDemonReactiveActivity
            act.showLoading(null)
        }
        companion object {
            const val STRART_LOADING = 1
            const val STOP_LOADING = 2
        }
    }

    fun sendEmptyMessageDelayed(what: Int, delayMillis: Long) {
        handler.sendEmptyMessageDelayed(what, delayMillis)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued messages, including the 5-second timeout stop, so none reach a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * The intent reaches callback once the camera permission is granted, which may be after
         * the permission request has finished.
         */
        fun getIntent(act: FragmentActivity, taskName: String, value: Int, callback: (Intent) -> Unit) {
            // If the camera permission is denied, the callback is never called and no intent is
            // made.
            PermissionXUtil.permissionCamera(act) { granted ->
                if (granted) callback(Intent(act.baseContext, PreviewPicturePreViewActivity::class.java)
                    .putExtra(TASK_NAME, taskName)
                    .putExtra(PICTURE_PREVIEW_STATUS, value))
            }
        }

        /**
         * A missing status defaults to 0, which is camera with watermark.
         */
        fun getPreviewStatus(intent: Intent): Int = intent.getIntExtra(PICTURE_PREVIEW_STATUS, 0)
        fun getTaskName(intent: Intent): String = intent.getStringExtra(TASK_NAME).toString()

        private const val TASK_NAME = "taskName"
        private const val PICTURE_PREVIEW_STATUS = "previewStatus"
    }
}
