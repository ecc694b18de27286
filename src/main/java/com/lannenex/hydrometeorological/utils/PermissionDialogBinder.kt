/*
 * Shows the terms-consent dialog. It builds the agreement text with two tappable titles and wires
 * the agree button to callback 0 and the exit text to callback 1. Each button keeps its own
 * one-second debounce timestamp, so a tap on one never blocks the other. Nothing here dismisses
 * the dialog, so the callback's receiver decides what happens next.
 */
package com.lannenex.hydrometeorological.utils

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.ui.activity.WebLoadingActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class PermissionDialogBinder(private val activity:Activity,private val callback:(Int)->Unit) : OnBindView<CustomDialog>(R.layout.layout_dialogx_permission) {
    /***
     * callback:
     * 0 同意并继续
     * 1 退出当前应用
     *
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        val dialogContent = v.findViewById<AppCompatButton>(R.id.piv_dialogx_confirm)
        val dialogExit = v.findViewById<AppCompatTextView>(R.id.piv_dialogx_exit)
        val dialogTv = v.findViewById<AppCompatTextView>(R.id.piv_dialogx_content)
        // SpanUtils attaches each setClickSpan to the segment appended just before it, so only the
        // two bracketed titles are tappable. Each title opens WebLoadingActivity on the address
        // returned by AppConfig.host, and create() finishes the text for dialogTv.
        SpanUtils.with(dialogTv)
            .append("    欢迎使用海安康水文气象评估预报系统。我们非常重视您的用户权益与个人信息的保护，在您使用海安康水文气象评估预报系统服务之前，请认真阅读")
            .append("《用户协议》").setClickSpan(ContextCompat.getColor(activity,R.color.blue_2b),true) {
                WebLoadingActivity.start(activity,AppConfig.host("https://app.example/user/secrecy.html"))
            }
            .append("和").append("《隐私政策》")
            .setClickSpan(ContextCompat.getColor(activity,R.color.blue_2b),true) {
                WebLoadingActivity.start(activity,AppConfig.host("https://app.example/user/privacy.html"))
            }
            .append("全部条款。我们将通过上述协议向您说明我们如何收集、使用、保存、共享和保护您的相关信息。我们会严格按照您的授权，在上述协议约定的范围内使用您的注册信息、设备信息、位置信息和日志信息。选择下方“同意并继续”表示您同意以上协议内容。").create()

        // Set on every tap, including ignored ones, so taps kept under a second apart never reach
        // callback(0).
        var lastClick = 0L
        dialogContent.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                //1秒内的重复点击忽略
                val interval = System.currentTimeMillis()-lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000){
                    return
                }
                callback(0)
            }
        })

        // Behaves like lastClick, so a steady run of taps less than a second apart never reaches
        // callback(1).
        var lastExitClick = 0L
        dialogExit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                val interval = System.currentTimeMillis()-lastExitClick
                lastExitClick = System.currentTimeMillis()
                if (interval < 1000){
                    return
                }
                callback(1)
            }
        })

    }

}
