/*
 * Builds the ranking result dialog from a rank number. Ranks 1 to 3 get a bold congratulation
 * title, a medal image and a title-of-honour line naming the user. Any other rank hides the image
 * and shows a participation message instead. Both texts are assembled with SpanUtils and applied
 * by create(). The root view, the share button and the close icon each dismiss the dialog behind
 * their own one-second tap guard. Only the share button reports to the callback, always with 0.
 */
package com.lannenex.hydrometeorological.utils

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.lannenex.hydrometeorological.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 排行榜弹窗布局绑定器
 */
class RankingDialogBinder(
        private val rank: Int,
        private val desc: String,
        private val userName: String?,
        private val callback: (shareType: Int) -> Unit
) : OnBindView<CustomDialog>(R.layout.layout_dialogx_ranking) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val tvTitle = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_ranking_title)
        val ivRank = v.findViewById<AppCompatImageView>(R.id.iv_dialogx_ranking_rank)
        val tvDesc = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_ranking_desc)
        val btnShare = v.findViewById<AppCompatTextView>(R.id.btn_dialogx_ranking_share)
        val ivClose = v.findViewById<AppCompatImageView>(R.id.iv_dialogx_ranking_close)

        SpanUtils.with(tvTitle)
                .run {
                    // Ranks 0, negative values and anything above 3 fall to the else branch.
                    // Inside this branch the when covers exactly 1, 2 and 3.
                    if (rank in 1..3) {
                        append("恭喜您获得${desc}第")
                        // setBold styles the segment appended just before it. With the two later
                        // calls, the whole title is bold: for rank 2 that is the description text,
                        // 第, 二 and 名.
                        setBold()
                        when (rank) {
                            1 -> {
                                append("一")
                                // The medal image is chosen in the same branch as the Chinese
                                // numeral, so the picture and the text always show the same place.
                                GlideUtils.loadWithDiskThumbnail(
                                        dialog.customView,
                                        R.mipmap.ic_dialogx_rank_first,
                                        ivRank
                                )
                            }
                            2 -> {
                                append("二")
                                GlideUtils.loadWithDiskThumbnail(
                                        dialog.customView,
                                        R.mipmap.ic_dialogx_rank_second,
                                        ivRank
                                )
                            }
                            3 -> {
                                append("三")
                                GlideUtils.loadWithDiskThumbnail(
                                        dialog.customView,
                                        R.mipmap.ic_dialogx_rank_third,
                                        ivRank
                                )
                            }
                        }
                        setBold()
                        append("名")
                        setBold()
                    } else {
                        ivRank.visibility = View.GONE
                        appendLine("感谢您参与海安康")
                        append("「低碳行动派，青年站出来！」")
                        // Only the quoted slogan is bold here; the lines around it stay plain.
                        setBold()
                        appendLine("活动")
                        append("去分享让更多人参与吧~")
                    }
                }.create()
        SpanUtils.with(tvDesc)
                .run {
                    if (rank in 1..3) {
                        append("太棒啦！恭喜用户")
                        // A null user name becomes an empty string, giving 恭喜用户获得 with no name in
                        // between.
                        append(userName.orEmpty())
                        append("获得")
                        when (rank) {
                            1 -> {
                                append("「低碳王者」")
                            }
                            2 -> {
                                append("「低碳达人」")
                            }
                            3 -> {
                                append("「低碳能手」")
                            }
                        }
                        setBold()
                        appendLine("的称号！")
                    }
                    // This line is appended for every rank, so ranks outside 1 to 3 show only this
                    // line.
                    appendLine("保持低碳习惯，PK起来！争做绿色低碳先锋！")
                }.create()
        // Each clickable view keeps its own last-click time, so a tap on one does not block the
        // others. Every counter starts at 0, which lets the first tap through.
        var lastClickTime = 0L
        dialog.customView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastClickTime
            lastClickTime = currentTime
            // 判断和上次点击的间隔，1秒内只执行一次
            if (elapsedTime < 1000L) {
                return@setOnClickListener
            } else {
                dialog.dismiss()
            }
        }
        var lastClickTime1 = 0L
        btnShare.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastClickTime1
            lastClickTime1 = currentTime
            // 判断和上次点击的间隔，1秒内只执行一次
            if (elapsedTime < 1000L) {
                return@setOnClickListener
            } else {
                // Dismissal is requested before the callback runs, so the callback is invoked
                // after dismiss() has been called.
                dialog.dismiss()
                callback(0)
            }
        }
        var lastClickTime2 = 0L
        ivClose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastClickTime2
            lastClickTime2 = currentTime
            // 判断和上次点击的间隔，1秒内只执行一次
            if (elapsedTime < 1000L) {
                return@setOnClickListener
            } else {
                dialog.dismiss()
            }
        }
    }

}
