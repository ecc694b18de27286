/*
 * Blocks the calling thread for delayMillion milliseconds, then dismisses the current wait dialog.
 */
package com.lannenex.hydrometeorological.utils

import com.kongzue.dialogx.dialogs.WaitDialog

internal class DelayedDismissLambda(private val delayMillion: Long) : () -> Unit {

    override fun invoke() {
        Thread.sleep(delayMillion)
        WaitDialog.dismiss()
    }

}
