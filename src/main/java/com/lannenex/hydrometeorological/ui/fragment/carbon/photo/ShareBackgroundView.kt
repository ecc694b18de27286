/*
 * Builds a shareable card from a ranking entry and renders it to an image. The constructor
 * inflates the card layout and caches its views. setRank fills them and returns this for chaining:
 * positions 1 to 3 get a rank badge, label and ordinal title, and other positions get a plain
 * total-carbon text; both stamp today's date. toBitmap stretches the view to its parent and passes
 * it to WaterMaskUtil, and toBitmapString saves that bitmap as a JPEG in the external cache and
 * returns the file path.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.photo

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.RankBean
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.DipUtil
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.xuexiang.xui.utils.DensityUtils

import java.io.File
import java.text.SimpleDateFormat

class ShareBackgroundView : RelativeLayout {

    /**
     * Formats the completion stamp as year, month and day separated by dots; it is created once,
     * on first use in setRank.
     */
    private val dataFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy.MM.dd")
    }

    /**
     * Badge and text for the top-three case; INVISIBLE otherwise, so they keep their space.
     */
    private val ivRank: AppCompatImageView
    /**
     * Badge and text for positions outside 1..3; GONE in the top-three case.
     */
    private val ivRankBefore: AppCompatImageView
    private val tvDesc: AppCompatTextView
    private val tvDescBefore: AppCompatTextView

    private val ivAvatars: AppCompatImageView
    private val tvUsername: AppCompatTextView
    private val tvTitle: AppCompatTextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        // Attaching to this layout makes the inflated views children of this view, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_carbon_share, this, true)

        ivRank = findViewById(R.id.iv_carbon_share_mid_rank)
        ivRankBefore = findViewById(R.id.iv_carbon_share_mid_rank_before)
        tvDesc = findViewById(R.id.tv_carbon_share_mid_desc)
        tvDescBefore = findViewById(R.id.tv_carbon_share_mid_desc_before)
        ivAvatars = findViewById(R.id.iv_carbon_share_avatars)
        tvUsername = findViewById(R.id.tv_carbon_share_username)
        tvTitle = findViewById(R.id.tv_carbon_share_title)

    }

    fun setRank(bean: RankBean, desc: String): ShareBackgroundView {
        // Only 1, 2 and 3 take the ranked branch; 0, negatives and larger values use the plain
        // branch.
        if (bean.position in 1..3) {
            ivRank.visibility = VISIBLE
            tvDesc.visibility = VISIBLE
            tvTitle.visibility = VISIBLE

            ivRankBefore.visibility = GONE
            tvDescBefore.visibility = GONE

            // The title is desc, then the Chinese ordinal; for example, position 2 appends 第, 二
            // and 名 after desc.
            val titleBuilder = SpanUtils.with(tvTitle)
            titleBuilder.append(desc + "第")
            when (bean.position) {
                1 -> {
                    titleBuilder.append("一")
                }
                2 -> {
                    titleBuilder.append("二")
                }
                3 -> {
                    titleBuilder.append("三")
                }
            }
            titleBuilder.append("名")
            titleBuilder.create()

            //描述排行
            val builder = SpanUtils.with(tvDesc)
            // Each rank picks its own label line and badge image. SpanUtils setters style the last
            // appended piece, so the label gets 27dp bold, the "2" in CO2e is shrunk to 8dp, and
            // the date line is 12dp gray.
            when (bean.position) {
                1 -> {
                    builder.appendLine("「低碳王者」")
                    GlideUtils.loadWithDiskThumbnail(context, R.mipmap.ic_dialogx_rank_first,
                        ivRank)
                }
                2 -> {
                    builder.appendLine("「低碳达人」")
                    GlideUtils.loadWithDiskThumbnail(context, R.mipmap.ic_dialogx_rank_second,
                        ivRank)
                }
                3 -> {
                    builder.appendLine("「低碳能手」")
                    GlideUtils.loadWithDiskThumbnail(context, R.mipmap.ic_dialogx_rank_third, ivRank)
                }
            }
            builder.setFontSize(DensityUtils.dp2px(27f))
                .setBold()
                .append("累计碳排${bean.carbon}kgCO")
                .append("2")
                .setFontSize(DensityUtils.dp2px(8f))
                .appendLine("e")
                .appendLine("保持低碳习惯，PK起来！争做绿色低碳先锋！")
                .appendLine(
                    "-${
                        DateUtil.timestamp2String(
                            DateUtil.getCurrentTimestamp(),
                            dataFormat
                        )
                    } 达成-"
                )
                .setFontSize(DensityUtils.dp2px(12F))
                .setForegroundColor(ContextCompat.getColor(context, R.color.gray_a9))
                .create()


        } else {
            // INVISIBLE rather than GONE keeps the ranked views' space, so the layout does not
            // shift between branches.
            ivRank.visibility = INVISIBLE
            tvDesc.visibility = INVISIBLE
            tvTitle.visibility = INVISIBLE

            ivRankBefore.visibility = VISIBLE
            tvDescBefore.visibility = VISIBLE

            // Plain branch: the carbon value is green, the "2" is at 8dp, and the date line is
            // gray at 12dp.
            SpanUtils.with(tvDescBefore)
                .append("累计碳排")
                .append(" ${bean.carbon} ")
                .setForegroundColor(ContextCompat.getColor(context, R.color.green_6c))
                .append("kgCO")
                .append("2")
                .setFontSize(DipUtil.dip2px(context, 8f))
                .appendLine("e")
                .append(
                    "-${
                        DateUtil.timestamp2String(
                            DateUtil.getCurrentTimestamp(),
                            dataFormat
                        )
                    } 达成-"
                )
                .setForegroundColor(ContextCompat.getColor(context, R.color.gray_a9))
                .setFontSize(DensityUtils.dp2px(12F))
                .create()
        }

        // The avatar loads only when the icon is non-empty; otherwise ivAvatars keeps whatever
        // image it already showed.
        if (!TextUtils.isEmpty(bean.icon)) {
            GlideUtils.loadWithDiskHeaderThumbnail(context, bean.icon.toString(), ivAvatars)
        }
        tvUsername.text = bean.nickName

        return this

    }

    /**
     * Needs non-null layoutParams, meaning params were set or the view was added to a parent.
     * Reassigning them requests a new layout before conversion.
     */
    fun toBitmap(): Bitmap {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams = layoutParams
        return WaterMaskUtil.convertViewToBitmap(this)
    }

    /**
     * The file name is the current timestamp plus ".jpg", so calls with the same timestamp write
     * to the same path. Each call renders a fresh bitmap and saves it at JPEG quality 30 of 100.
     */
    fun toBitmapString(): String {
        val path = context?.externalCacheDir.toString() + File.separator +
                DateUtil.getCurrentTimestamp() + ".jpg"
        ImageUtils.save(toBitmap(),path, Bitmap.CompressFormat.JPEG,30)
        return path
    }

}
