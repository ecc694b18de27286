/*
 * Blocks the calling thread sixty seconds, then dismisses the given WaitDialog instance.
 */
package com.lannenex.hydrometeorological.utils

import com.kongzue.dialogx.dialogs.WaitDialog

internal class TimedDismissLambda(private val dialog: WaitDialog) : () -> Unit {

    override fun invoke() {
        Thread.sleep(60000)
        dialog.doDismiss()
    }

}
