/*
 * Shows a centered, full-width dialog from a second layout whose cancel and OK buttons both just
 * dismiss it. onCreateDialog inflates the view, wires the buttons in initView, then sets up the
 * window with no title, a transparent background and wrap-content height.
 */
package com.lannenex.hydrometeorological.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lannenex.hydrometeorological.R

class TestDialogFragment(private val activity: FragmentActivity? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = requireActivity().layoutInflater
        val view = builder.inflate(R.layout.dialog_show_msg2, null)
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
        view.findViewById<Button>(R.id.btn_dialog_cancel).setOnClickListener {
            dismiss()
        }
        // Both buttons behave the same, so the caller cannot tell which one was pressed.
        view.findViewById<Button>(R.id.btn_dialog_ok).setOnClickListener {
            dismiss()
        }
    }

    fun show() {
        // Shows a fresh TestDialogFragment built with the same activity, not this instance. The
        // assertion throws when activity is null.
        TestDialogFragment(activity).show(activity!!.supportFragmentManager, "myDialog")
    }
}
