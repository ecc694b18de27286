/*
 * Binds a DialogX dialog that shows an image loaded from a URL, with a close icon. An empty URL
 * dismisses the dialog at once. Otherwise tapping the image reports code 2 and dismisses, while
 * the close icon only dismisses, each behind its own 1s tap guard.
 */
package com.lannenex.hydrometeorological.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class CarbonLifeOnBind(
    private val url: String,
    private val context: Context,
    private val callback: (Int) -> Unit,
) : OnBindView<CustomDialog>(R.layout.layout_dialogx_carbon_life) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val bg = v.findViewById<AppCompatImageView>(R.id.iv_dialogx_carbon_bg)

        // Returning here also skips attaching the click listeners, so nothing can fire the
        // callback for a dialog that was already dismissed.
        if (TextUtils.isEmpty(url)) {
            KLog.d("pic url is empty ,hide dialog")
            dialog.dismiss()
            return
        }
        GlideUtils.loadWithDisk(context, url, bg)

        val close = v.findViewById<AppCompatImageView>(R.id.iv_dialogx_carbon_close)

        var bgLastClick = 0L
        bg.setOnClickListener {
            // ignore clicks within 1s of the previous one
            val interval = System.currentTimeMillis() - bgLastClick
            // The timestamp updates even on an ignored tap, so after taps at 5000 and 5600 ms the
            // stored time is 5600 and a third tap at 6400 ms is ignored too.
            bgLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            callback(2)
            dialog.dismiss()
        }

        var closeLastClick = 0L
        close.setOnClickListener {
            val interval = System.currentTimeMillis() - closeLastClick
            closeLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            dialog.dismiss()
        }
    }
}
