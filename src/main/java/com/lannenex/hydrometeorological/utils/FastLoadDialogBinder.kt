/*
 * Shows a slide-to-verify dialog in which the user must drag a seek bar to its end without
 * skipping ahead, and reports the outcome through callback codes. onProgressChanged and
 * onStopTrackingTouch share the local threadSign, which holds the last accepted progress, so they
 * can reject jumps and reset on each drag. Reaching max reports 11 and dismisses the dialog.
 * Releasing short of max resets the bar and reports 12, and the close text dismisses and reports
 * 15.
 */
package com.lannenex.hydrometeorological.utils

import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.lannenex.hydrometeorological.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

//自定义的内容 绑定前触发
class FastLoadDialogBinder(private val tipStr: String?,private val hintStr: String?,private val callback:(Int)->Unit) : OnBindView<CustomDialog>(R.layout.layout_dialogx_seekbar_load) {
    /**
     * callback:
     * 11 快速登录页面成功验证
     * 12 快速登录页面未成功验证
     * 15 取消
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        var threadSign = 0
        val seekBar = v.findViewById<AppCompatSeekBar>(R.id.sb_dialogx_seekbar_load)
        val tvVerify = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_seekbar_load)
        val load = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_seekbar_load_content)
        val close = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_seekbar_load_close)
        if (tipStr != null){
            load.text = tipStr
        }
        if (hintStr != null){
            tvVerify.text = hintStr
        }

        // Updated on every tap, even an ignored one, so taps at 0, 800 and 1600 ms fire only the
        // first.
        var lastClick = 0L
        close.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                //1秒内的重复点击忽略
                val interval = System.currentTimeMillis()-lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000){
                    return
                }
            dialog.dismiss()
            callback(15)
            }
        })
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // A step counts as a jump when it exceeds threadSign + max/6 + 1. With max 100 and
                // threadSign 30 the limit is 47, so 48 snaps back to 30. That rollback calls this
                // method again with 30, which passes and leaves threadSign unchanged. Progress 0
                // also comes from the reset in onStopTrackingTouch and is skipped.
                if (progress==0){
                    return
                }else if (progress > threadSign+(seek.max / 6)+1){
                    //一次跳得太远，退回上一位置
                    seek.progress = threadSign
                    return
                }
                threadSign = progress
                // Checked only after threadSign is stored, and callback(11) runs before dismiss.
                if (seek.progress == seek.max){
                    tvVerify.visibility = View.VISIBLE
                    tvVerify.setTextColor(Color.BLACK)
                    tvVerify.text = "完成验证"
                    callback(11)
                    dialog.dismiss()
                }else{
                    tvVerify.visibility = View.INVISIBLE
                }

            }

            override fun onStartTrackingTouch(seek: SeekBar?) {

            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                // Clears the jump baseline so each drag starts from 0. A release short of max also
                // drops progress to 0, shows hintStr or the default prompt in gray, and reports
                // 12.
                threadSign = 0
                if (seek.progress!= seek.max){
                    seek.progress = 0
                    tvVerify.visibility = View.VISIBLE
                    tvVerify.setTextColor(Color.GRAY)
                    tvVerify.text = hintStr?:"请按住滑块，拖动到最右边"
                    callback(12)
                }
            }

        })
    }

}
