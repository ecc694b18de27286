/*
 * Lets the user view and edit a longitude and latitude pair and publish it over EventBus, either
 * as a plain location or, after naming it through EditDialogFragment, as a saved address. Callers
 * set both fields before show(), and initView copies them into the inputs when the dialog is
 * built. Each button reads the inputs back, requires both to parse as numbers, posts its event and
 * dismisses.
 */
package com.lannenex.hydrometeorological.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.event.AddAddressMessageEvent
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import org.greenrobot.eventbus.EventBus

/**
 * As with EditDialogFragment, show() needs an activity to be passed here.
 */
class ShowLocationDialogFragment(private val activity: FragmentActivity? = null) : DialogFragment() {
    /**
     * Set these before show() to prefill the inputs; both buttons overwrite them with the current
     * field text.
     */
    var longitude: String? = ""
    var latitude: String? = ""

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_show_location, null)

        initView(view)
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        return dialog
    }

    private fun initView(view: View) {
        val btnAdd = view.findViewById<ImageView>(R.id.iv_dialog_show_location_close)
        val dsLocationX = view.findViewById<EditText>(R.id.dit_show_location_x)
        val dsLocationY = view.findViewById<EditText>(R.id.dit_show_location_y)
        val btnOk=view.findViewById<Button>(R.id.btn_dialog_show_location_ok)
        // A null or empty coordinate leaves that input as the layout defines it.
        if (!TextUtils.isEmpty(longitude)) {
            dsLocationX.setText(longitude)
        }

        if (!TextUtils.isEmpty(latitude)) {
            dsLocationY.setText(latitude)
        }
        // Tapping this view closes the dialog without posting any event.
        view.findViewById<View>(R.id.view_location_dialog).setOnClickListener {
            dismiss()
        }
        // Asks for a name and saves the entered coordinates as a place
        btnAdd.setOnClickListener {
            // showRemark stays false and only ok(text) is overridden, so the entered name is the
            // only value taken from the second dialog.
            EditDialogFragment.showAddPlaceDialog(requireActivity(),object :EditDialogFragment.Companion.EditDialogListener{
                override fun ok(text: String) {
                    KLog.e("收藏数据:${text}")
                    // The coordinates are read when the name is confirmed, not when the icon was
                    // tapped.
                    longitude=dsLocationX.text.toString()
                    latitude=dsLocationY.text.toString()

                    if (longitude?.toDoubleOrNull() == null || latitude?.toDoubleOrNull() == null){
                        "请输入数据".showToast()
                    }else{
                        // The event receives latitude first, then longitude, then the entered
                        // name.
                        EventBus.getDefault().post(AddAddressMessageEvent(latitude!!.toDouble(),longitude!!.toDouble(),text))
                        dismiss()
                    }

                }
            })
        }

        btnOk.setOnClickListener {
            longitude=dsLocationX.text.toString()
            latitude=dsLocationY.text.toString()

            if (longitude?.toDoubleOrNull() == null || latitude?.toDoubleOrNull() == null){
                "请输入数据".showToast()
            }else{
                // Uses the same check as the add path, but posts a LocationMessageEvent with
                // latitude before longitude and no name.
                EventBus.getDefault().post(LocationMessageEvent(latitude!!.toDouble(),longitude!!.toDouble()))
                dismiss()
            }

        }
    }



    fun show() {
        this.show(activity!!.supportFragmentManager, "myDialog")
    }

}
