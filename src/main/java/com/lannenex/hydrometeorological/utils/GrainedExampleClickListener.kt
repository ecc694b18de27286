/*
 * Click listener for a DialogX dialog that, after a 1s tap guard, saves through SPData whether the
 * hint of tvSelected equals "1", dismisses the dialog and reports code 11.
 */
package com.lannenex.hydrometeorological.utils

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * The caller supplies the starting lastClick, which is updated on every tap; passing 0 lets the
 * first tap through.
 */
class GrainedExampleClickListener(
    private var lastClick: Long,
    private val tvSelected: AppCompatTextView,
    private val dialog: CustomDialog,
    private val callback: (Int) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // ignore clicks within 1s of the previous one
        val interval = System.currentTimeMillis() - lastClick
        lastClick = System.currentTimeMillis()
        if (interval < 1000L) {
            return
        }
        SPData.upDateGrainedGuideTipShow(tvSelected.hint == "1")
        dialog.dismiss()
        callback.invoke(11)
    }
}
