/*
 * Binds the personal ranking-card dialog. The rank data and description are drawn into a
 * ShareBackgroundView. Four share or save rows each get their own click listener, built from the
 * callback and that card view. All four listeners receive one mutable timestamp holder. Tapping
 * the dialog's root view dismisses it behind a separate one-second guard.
 */
package com.lannenex.hydrometeorological.utils

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.RankBean
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.ShareBackgroundView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlin.jvm.internal.Ref

/**
 * 排行榜弹窗布局绑定器—个人成绩卡
 */
class RankCardDialogBinder(
        private val bean: RankBean,
        private val desc: String,
        private val callback: (shareType: Int, file: String) -> Unit
) : OnBindView<CustomDialog>(R.layout.layout_dialogx_ranking_card) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val sbvCard = v.findViewById<ShareBackgroundView>(R.id.sbv_ranking_card)
        sbvCard.setRank(bean, desc)
        val llDingding = v.findViewById<LinearLayoutCompat>(R.id.ll_share_dingding)
        val llWechat = v.findViewById<LinearLayoutCompat>(R.id.ll_share_wx)
        val llWechatZone = v.findViewById<LinearLayoutCompat>(R.id.ll_share_wx_zone)
        val llSave = v.findViewById<LinearLayoutCompat>(R.id.ll_share_save)
        // One shared 1 s window: 1 DingTalk, 2 WeChat, 3 WeChat Moments, 4 save to the gallery.
        val lastClick = Ref.LongRef()
        llDingding.setOnClickListener(RankCardClickListener1(lastClick, callback, sbvCard))
        llWechat.setOnClickListener(RankCardClickListener2(lastClick, callback, sbvCard))
        llWechatZone.setOnClickListener(RankCardClickListener3(lastClick, callback, sbvCard))
        llSave.setOnClickListener(RankCardClickListener4(lastClick, callback, sbvCard))
        // Starts at 0, so the first tap sees an elapsed time far above 1000 ms and dismisses the
        // dialog.
        var lastClickTime = 0L
        dialog.customView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastClickTime
            // The time is stored even when a tap is ignored, so each tap is measured from the
            // previous tap, not from the last accepted one. For example, taps at T+300 and T+600
            // after a tap at T are both ignored, because each gap is 300 ms.
            lastClickTime = currentTime
            // 判断和上次点击的间隔，1秒内只执行一次
            if (elapsedTime < 1000L) {
                return@setOnClickListener
            } else {
                dialog.dismiss()
            }
        }
    }

}
