/*
 * Fills the riding-exit prompt and reports which button was pressed. The layout's message and
 * button texts are replaced only where non-empty strings are passed. The yes button calls back
 * with 11 and the no button with 12, each before dismissing the dialog.
 */
package com.lannenex.hydrometeorological.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.lannenex.hydrometeorological.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 骑行退出弹窗布局绑定器
 */
class RidingExitDialogBinder(
        private val msg: String?,
        private val single: Boolean,
        private val context: Context?,
        private val leftBtnText: String?,
        private val rightBtnText: String?,
        private val callback: (Int) -> Unit
) : OnBindView<CustomDialog>(R.layout.layout_dialogx_riding_exit) {

    override fun onBind(dialog: CustomDialog, v: View) {
        v.run {
            val atvContent: AppCompatTextView = findViewById(R.id.tv_riding_exit_content)
            val btnYes: AppCompatButton = findViewById(R.id.btn_riding_exit_yes)
            val btnNo: AppCompatButton = findViewById(R.id.btn_riding_exit_no)

            if (!TextUtils.isEmpty(msg)) {
                atvContent.text = msg
            }
            // Single-button mode hides yes and relabels no with the confirm string; with a null
            // context that label is set to null.
            if (single) {
                btnYes.visibility = View.GONE
                btnNo.text = context?.getString(R.string.confirm)
            }
            if (!TextUtils.isEmpty(leftBtnText)) {
                btnYes.text = leftBtnText
                btnYes.setBackgroundResource(R.drawable.bg_84c783_1_7)
            }
            // Checked after the single-button step, so a non-empty right text replaces the confirm
            // label.
            if (!TextUtils.isEmpty(rightBtnText)) {
                btnNo.text = rightBtnText
            }

            btnYes.setOnClickListener {
                callback(11)
                dialog.dismiss()
            }
            btnNo.setOnClickListener {
                callback(12)
                dialog.dismiss()
            }
        }

    }
}
