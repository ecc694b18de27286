/*
 * Displays the user's share QR code, promotion counts, share code and referrer, all filled from
 * the view model's QRCode data. onCreate wires the click handlers, registers observers on QRCode
 * and QRCodeShareStatus, and then requests the data. A tap on the QR image asks for it again.
 * Entering a referrer's share code in the dialog sends it through the overload of the same
 * request.
 */
package com.lannenex.hydrometeorological.ui.activity.setting

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.lannenex.hydrometeorological.databinding.ActivityShareAppBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.Base64Util
import com.lannenex.hydrometeorological.utils.viewbinding.binding
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 推荐应用
 */
class ShareAppActivity : BaseDemonReactiveActivity() {

    private val binding by binding(ActivityShareAppBinding::inflate)
    internal val viewModel: ShareAppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appTopBar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                super.onBack()
                finish()
            }
        })
        // 1 秒内的重复点击忽略
        var qrCodeLastClick = 0L
        binding.ivQRCode.setOnClickListener {
            val elapsed = System.currentTimeMillis() - qrCodeLastClick
            // The timestamp is updated on every tap, even on ignored ones. Taps at 0, 600 and 1300
            // ms are all ignored after the first, because each gap (600, 700) is under 1000 ms.
            // The very first tap passes, since it is measured against 0.
            qrCodeLastClick = System.currentTimeMillis()
            if (elapsed < 1000L) {
                return@setOnClickListener
            }
            viewModel.getSeriesAddress()
        }
        //长按复制推广码
        binding.tvS.setOnLongClickListener {
            val text = binding.tvS.text
            if (TextUtils.isEmpty(text)) {
                return@setOnLongClickListener false
            }
            //复制点击事件
            ClipboardUtils.copyText(text)
            Toast.makeText(this, "已复制($text)到剪贴板", Toast.LENGTH_SHORT)
                .show()
            // Returning false leaves the long press unconsumed, even after copying.
            false
        }
        var addCodeLastClick = 0L
        binding.tvS3.setOnClickListener {
            val elapsed = System.currentTimeMillis() - addCodeLastClick
            addCodeLastClick = System.currentTimeMillis()
            if (elapsed < 1000L) {
                return@setOnClickListener
            }
            showAddSharedCodeDialog()
        }

        viewModel.QRCode.observe(this) {
            // runCatching drops any failure from decoding the Base64 image or updating views.
            // Views set before the failure keep their new values.
            runCatching {
                val bitmap = Base64Util.stringToBitmap(it.qrcode)
                Glide.with(this).load(bitmap).into(binding.ivQRCode)
                val shareCode = it.shareCode
                var friendsName = it.friendsName
                if (TextUtils.isEmpty(friendsName)) {
                    friendsName = "暂无"
                }
                binding.tvNumberOfPromotions.text = "推广次数:${it.sharecount}"
                binding.tvD.text = "下载次数:${it.downcount}"
                // With an empty share code, tvS is not cleared, so it keeps any code shown by an
                // earlier emission.
                if (TextUtils.isEmpty(shareCode)) {
                    binding.tvCodeName.text = "推广码:暂无"
                }else{
                    binding.tvCodeName.text = "推广码:"
                    binding.tvS.text = shareCode
                }
                binding.tvS2.text = "推荐人:${friendsName}"
            }
        }

        // Every emission shows the success tip, whatever value it carries.
        viewModel.QRCodeShareStatus.observe(this) {
            TipDialog.show("操作成功", WaitDialog.TYPE.SUCCESS)
        }

        // Initial load, after the observers are registered.
        viewModel.getSeriesAddress()
    }

    /**
     * 展示填写分享码弹窗
     */
    internal fun showAddSharedCodeDialog() {
        InputDialog(
            "完善个人信息",
            "请输入分享人的分享码",
            "确定",
            "取消"
        ).setInputText("")
            .setCancelable(false).setOkButton { dialog, v, inputStr ->
                viewModel.getSeriesAddress(inputStr)
                false
            }.setCancelButton { dialog, v, inputStr ->

                false
            }.show()
    }

}
