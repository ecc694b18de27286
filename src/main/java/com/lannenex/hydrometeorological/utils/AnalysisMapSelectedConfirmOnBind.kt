/*
 * Binds a two-button DialogX confirmation dialog that reports the user's choice as an integer
 * code. Each button keeps its own click timestamp, dismisses the dialog and then calls back with
 * 12 for cancel or 11 for confirm.
 */
package com.lannenex.hydrometeorological.utils

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lannenex.hydrometeorological.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class AnalysisMapSelectedConfirmOnBind(
    private val callback: (Int) -> Unit,
) : OnBindView<CustomDialog>(R.layout.layout_dialogx_analysis_map_selected) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val cancel = v.findViewById<AppCompatTextView>(R.id.dialogx_analysis_map_cancel)
        val confirm = v.findViewById<AppCompatTextView>(R.id.dialogx_analysis_map_confirm)
        // The first click always passes, because the gap from 0 is the whole current time in
        // milliseconds.
        var cancelLastClick = 0L
        cancel.setOnClickListener {
            // ignore clicks within 1s of the previous one
            val interval = System.currentTimeMillis() - cancelLastClick
            cancelLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            dialog.dismiss()
            callback.invoke(12)
        }
        var confirmLastClick = 0L
        // Same 1s guard as cancel, with its own timestamp, so a cancel tap never blocks confirm.
        confirm.setOnClickListener {
            val interval = System.currentTimeMillis() - confirmLastClick
            confirmLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            dialog.dismiss()
            callback.invoke(11)
        }
    }
}
