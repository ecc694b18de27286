/*
 * Shows the version-update dialog with the version name and release notes. It reports 11 when
 * update is pressed and 12 when the close icon is pressed. A forced update hides the close icon
 * and attaches no listener to it, so update is the only button left.
 */
package com.lannenex.hydrometeorological.utils

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lannenex.hydrometeorological.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 版本更新弹窗布局绑定器
 */
class UpdateVersionDialogBinder(
        private val isForce: Boolean,
        private val versionName: String?,
        private val content: String?,
        private val callback: (Int) -> Unit
) : OnBindView<CustomDialog>(R.layout.layout_dialogx_version_update) {

    override fun onBind(dialog: CustomDialog, v: View) {
        v.run {
            val ivClose: AppCompatImageView = findViewById(R.id.iv_version_update_close)
            val atvName: AppCompatTextView = findViewById(R.id.tv_version_update_name)
            val atvContent: AppCompatTextView = findViewById(R.id.tv_version_update_content)
            val btnUpdate: AppCompatButton = findViewById(R.id.btn_version_update)

            if (isForce) {
                ivClose.visibility = View.GONE
            } else {
                ivClose.setOnClickListener {
                    callback(12)
                    dialog.dismiss()
                }
            }
            // A name such as 2.1.0 shows as V2.1.0; a null name becomes the literal text Vnull.
            atvName.text = "V${versionName.toString()}"
            atvContent.text = content?.toString()

            btnUpdate.setOnClickListener {
                // Unlike close, this does not dismiss, so the dialog stays up unless the callback
                // closes it.
                callback(11)
            }
        }
    }
}
