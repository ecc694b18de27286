/*
 * Blocks the calling thread for 12 seconds, then dismisses the shown WaitDialog.
 */
package com.lannenex.hydrometeorological.utils

import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 加载中弹窗延时自动关闭操作
 */
internal object WaitDismissAction : () -> Unit {
    override fun invoke() {
        Thread.sleep(12 * 1000)
        WaitDialog.dismiss()
    }
}
