/*
 * Shows a centered, full-width message dialog. Its title, body and button label come from mutable
 * properties that must be set before the dialog is created, because initView reads them once in
 * onCreateDialog. The close icon only dismisses. The action button either calls the registered
 * OnClickListener, which leaves the dialog open, or, when no listener is set, starts the phone
 * dialer and dismisses. show() attaches the fragment through the activity passed to the
 * constructor.
 */
package com.lannenex.hydrometeorological.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * The constructor activity is used only by show(); onCreateDialog uses the activity the fragment
 * is attached to.
 */
class ShowMsgDialogFragment(private val activity: FragmentActivity? = null) : DialogFragment() {
    var title: String? = ""
    var content: String? = ""
    var buttonText: String? = ""
    var clickListener: OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = requireActivity().layoutInflater
        val view = builder.inflate(R.layout.dialog_show_msg, null)
        initView(view)
        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            window?.let {
                it.setBackgroundDrawableResource(R.color.transparent)
                val layoutParams = it.attributes
                layoutParams.gravity = Gravity.CENTER
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.attributes = layoutParams
            }
        }

    }

    private fun initView(view: View) {
        val imageView = view.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_show_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_dialog_show_msg)
        val btnOk = view.findViewById<Button>(R.id.btn_dialog_show_msg)
        // A null or empty field leaves the layout's own text in place, so the view shows whatever
        // the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        }
        if (!TextUtils.isEmpty(buttonText)) {
            btnOk.text = buttonText
        }
        imageView.setOnClickListener {
            KLog.e("iv_close des")
            dismiss()
        }
        btnOk.setOnClickListener {
            KLog.e("btn_dialog_show_msg des")
            // When a listener is set, this branch does not dismiss the dialog; closing it is left
            // to the listener or the close icon.
            if (performClick()) {
                clickListener?.onClick()
            } else {
                // Without a listener the button opens the dialer with the service number
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + "000-00000000")
                )
                requireActivity().startActivity(intent)
                dismiss()
            }
        }
    }

    fun show() {
        // The non-null assertion throws if the fragment was built without an activity.
        show(activity!!.supportFragmentManager, "myDialog")
    }

    /**
     * Reports only whether a listener is registered; it does not invoke it.
     */
    fun performClick(): Boolean {
        return clickListener != null
    }

    fun setOnClickListener(click: OnClickListener) {
        this.clickListener = click
    }

    fun interface OnClickListener {
        fun onClick()
    }
}
