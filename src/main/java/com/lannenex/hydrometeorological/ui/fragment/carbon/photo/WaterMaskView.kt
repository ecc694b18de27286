/*
 * Shows a watermark of title, time, date and location, and stamps a rendered view onto a photo.
 * Setters push each value straight into child text views bound in init. saveWaterMask renders a
 * view to a bitmap, scales it by the photo's aspect ratio and draws it bottom left. It then saves
 * a JPEG to the external cache and passes that path to FileUtil.save2DICM.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.photo

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ImageUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.FileUtil
import com.lannenex.hydrometeorological.utils.log.KLog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class WaterMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val tvTitle: AppCompatTextView
    private val tvTime: AppCompatTextView
    private val tvYear: AppCompatTextView
    private val tvLocation: AppCompatTextView

    var titleResId: Int = 0
        set(value) {
            field = value
            tvTitle.setText(value)
        }

    var title: String = ""
        set(value) {
            field = value
            tvTitle.text = value
        }

    /**
     * Property setters run only on assignment, so these defaults never reach the views until a
     * caller sets them.
     */
    var timeStr: Long = DateUtil.getCurrentTimestamp()
        set(value) {
            field = value
            tvTime.text =
                DateUtil.timestamp2String(timeStr, SimpleDateFormat(" HH:mm", Locale.CHINESE))
        }

    var timeYear: Long = DateUtil.getCurrentTimestamp()
        set(value) {
            field = value
            // Date on one line, weekday name on the next.
            tvYear.text = DateUtil.timestamp2String(
                timeYear,
                SimpleDateFormat("yyyy年MM月dd日 \nEEEE", Locale.CHINESE)
            )
        }

    var location: String = "暂无法定位"
        set(value) {
            field = value
            // An empty string falls back to the placeholder text.
            tvLocation.text = if (TextUtils.isEmpty(value)) "暂无法定位" else location
        }


    init {
        // Attached to this layout, so the lookups below search its inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_carbon_watermark, this, true)

        tvTitle = findViewById(R.id.tv_watermark_title)
        tvTime = findViewById(R.id.tv_watermark_time)
        tvYear = findViewById(R.id.tv_watermark_year)
        tvLocation = findViewById(R.id.tv_watermark_location)

    }

    fun saveWaterMask(activity: Activity, sourceBitmap: Bitmap, waterMaskView: View, fileName: String):String {
        val s = "${activity.baseContext?.externalCacheDir}${File.separator}${fileName}${".jpg"}"
        KLog.d("filePath:${s} \n${activity.baseContext.externalCacheDir}${File.separator}${fileName}")

        val tag: Bitmap = WaterMaskUtil.convertViewToBitmap(waterMaskView)
        //计算图片长宽比
        val srcWidth: Float = sourceBitmap.width.toFloat()
        val srcHeight: Float = sourceBitmap.height.toFloat()
        val ratio = srcWidth / srcHeight
        var newTag: Bitmap = tag
        val ratio169 = 16F / 9F
        val ratio43 = 4F / 3F
        // Both bounds are inclusive. A 4000x3000 photo (1.33) gives a 1333x600 tag, 3000x1000
        // (3.0) takes the wide branch for 2000x450, and 3000x4000 (0.75) gives 2000x800.
        if (ratio in ratio43..ratio169) {
            newTag = WaterMaskUtil.zoomBitmap(tag, srcWidth.toInt() / 3, srcHeight.toInt() / 5)
        } else if (ratio > ratio169) {
            // Height here is 3/20 of the width rather than a fifth of the height.
            newTag = WaterMaskUtil.zoomBitmap(tag, srcWidth.toInt() / 3 * 2, srcWidth.toInt() * 3 / 20)

        } else if (ratio < ratio43) {
            newTag = WaterMaskUtil.zoomBitmap(tag, srcWidth.toInt() / 3 * 2, srcHeight.toInt() / 5)
        }
        ImageUtils.save(

            WaterMaskUtil.createWaterMaskLeftBottom(
                context,
                sourceBitmap,
                newTag,
                15,
                13
            ), s, Bitmap.CompressFormat.JPEG, 10
        )
        // Recycled only after the merged image is written, so the scaled tag must not be used
        // afterwards.
        newTag.recycle()

        FileUtil.save2DICM(activity, s)
        // Returns the cache file path built above.
        return s
    }
}
