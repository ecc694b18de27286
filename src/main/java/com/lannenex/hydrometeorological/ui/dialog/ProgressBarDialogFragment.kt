/*
 * Shows a centered, untitled loading dialog with a transparent background and a fixed loading
 * message. Callers build it with a host activity, then pair show() with dismissDialog(). The
 * isShow flag turns repeated calls into no-ops, so the fragment is never added twice or dismissed
 * while hidden. onCreateDialog inflates the layout and sizes the window to full width and content
 * height.
 */
package com.lannenex.hydrometeorological.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lannenex.hydrometeorological.R

/**
 * 圆形加载框
 */
class ProgressBarDialogFragment(val hostActivity: FragmentActivity? = null) :
    DialogFragment() {

    companion object {
        //回调监听
        interface EditDialogListener {
            fun ok(text: String)
        }
    }

    private var listener: EditDialogListener? = null

    fun setListener(ls: EditDialogListener) {
        listener = ls
    }

    private fun initView(view:View){
        val tvProgressBar = view.findViewById<TextView>(R.id.tv_progress_bar)
        tvProgressBar.text = "加载中..."
    }

    //判断Fragment是否已经显示
    private var isShow = false
    fun show() {
        if (isShow) {
            return
        }
        isShow = true
        // Precondition: the fragment must have been built with a non-null hostActivity, since the
        // default constructor argument makes this line throw.
        this.show(hostActivity!!.supportFragmentManager, "myDialog")
    }

    fun dismissDialog() {
        if (isShow) {
            isShow = false
            this.dismiss()
        }
    }

    //定制自己的Dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with no parent, so its root layout params are dropped, and the
        // size is instead set on the window below.
        val rootView = requireActivity().layoutInflater.inflate(R.layout.dialog_progressbar_circle, null)
        initView(rootView)
        val builder = Dialog(requireActivity())
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE) // 去掉dialog默认的标题
        builder.setContentView(rootView)
        val dialogWindow = builder.window
        dialogWindow?.let {
            // A transparent window background leaves only the layout's own drawing visible around
            // the spinner.
            dialogWindow.setBackgroundDrawableResource(R.color.transparent)
            val lp = dialogWindow.attributes
            lp.gravity = Gravity.CENTER // 设置要显示的位置
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
        }
        return builder
    }
}
