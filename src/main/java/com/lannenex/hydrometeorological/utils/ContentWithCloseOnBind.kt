/*
 * Binds a DialogX dialog that shows the given text with a close icon; the icon dismisses the
 * dialog behind a 1s tap guard, and nothing is reported back.
 */
package com.lannenex.hydrometeorological.utils

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lannenex.hydrometeorological.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ContentWithCloseOnBind(
    private val content: String,
) : OnBindView<CustomDialog>(R.layout.layout_dialogx_content_close) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val close = v.findViewById<AppCompatImageView>(R.id.iv_dialogx_content_close)
        val ctx = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_content_msg)
        ctx.text = content
        var lastClick = 0L
        close.setOnClickListener {
            // ignore clicks within 1s of the previous one
            val interval = System.currentTimeMillis() - lastClick
            // Stored before the check, so steady taps less than 1s apart keep being ignored until
            // there is a 1s pause.
            lastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            dialog.dismiss()
        }
    }
}
