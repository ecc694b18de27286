/*
 * Builds a centered dialog with no title that asks for one line of text and, when enabled, a
 * remark, then hands the result to a listener the caller supplies. Each companion factory creates
 * an instance, sets the listener, and takes the title, description and input hint from string
 * resources before calling show(). Later, onCreateDialog inflates the layout, and initView copies
 * those fields into the views and wires up the buttons. The fields are read only while the dialog
 * is being built, so they must be set before show().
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

/**
 * The activity is used only by show(), to reach its fragment manager, and every factory in the
 * companion passes one.
 */
class EditDialogFragment(private val activity: FragmentActivity? = null) : DialogFragment() {
    /**
     * This stays uninitialized unless setListener is called, and the OK handler checks for that
     * before calling back.
     */
    private lateinit var listener: EditDialogListener
    var title: String? = ""
    var content: String? = ""
    /**
     * This becomes the hint of the text input, not its starting text.
     */
    var contentEdit: String? = ""
    /**
     * When false, the remark input is GONE, so the user cannot type a remark.
     */
    var showRemark = false

    fun setListener(ls: EditDialogListener) {
        listener = ls
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_edit, null)
        initView(view)
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            // Replaces the window's default background with a transparent one, so only the
            // inflated layout is drawn.
            window.setBackgroundDrawableResource(R.color.transparent)
            // The attributes are edited and then assigned back, so the window picks up full width,
            // content height and centering.
            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        return dialog
    }

    @SuppressLint("SetTextI18n")
    private fun initView(view: View) {
        val btnCancel = view.findViewById<Button>(R.id.btn_dialog_cancel)
        val btnOk = view.findViewById<Button>(R.id.btn_dialog_ok)
        val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_edit_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_dialog_edit_content)
        val edtContent = view.findViewById<EditText>(R.id.edt_dialog_edit)
        val edtRemark = view.findViewById<EditText>(R.id.edt_dialog_edit_remark)
        // A null or empty value leaves whatever text the layout itself defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        }
        if (!TextUtils.isEmpty(contentEdit)) {
            edtContent.hint = contentEdit
        }
        edtRemark.visibility = if (showRemark){
            View.VISIBLE
        }else{
            View.GONE
        }
        btnCancel.setOnClickListener {
            dismiss()
        }

        // If the main input is empty, a toast appears and the dialog stays open. Otherwise both
        // listener overloads run in turn, first with the text alone and then with the text and
        // remark, and the dialog closes. A caller overrides whichever overload it needs.
        btnOk.setOnClickListener {
            val text=edtContent.text.toString()
            var remark=edtRemark.text.toString()
            if (TextUtils.isEmpty(text)){
                "请输入内容".showToast()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(remark)){
                remark=""
            }
            if (::listener.isInitialized){
                listener.ok(text)
                listener.ok(text,remark)
            }
            dismiss()
        }
    }


    /**
     * This is private, so only the factories below can display the dialog; it tags the fragment as
     * myDialog.
     */
    private fun show() {
        this.show(activity!!.supportFragmentManager, "myDialog")
    }

    companion object {
        /**
         * The factories below differ only in their string resources and in whether they forward
         * showRemark, and none of them returns the dialog.
         */
        fun changeNickDialog(context: FragmentActivity, ls: EditDialogListener)  {
            val dialog = EditDialogFragment(context)
            dialog.setListener(ls)
            dialog.title = context.resources.getString(R.string.dialog_change_name_title)
            dialog.content = context.resources.getString(R.string.dialog_change_name_content)
            dialog.contentEdit =
                context.resources.getString(R.string.dialog_change_name_content_edit)

            dialog.show()
        }

        fun showAddPlaceDialog(
            context: FragmentActivity,
            ls: EditDialogListener,
            showRemark:Boolean=false
        ) {
            val dialog = EditDialogFragment(context)
            dialog.setListener(ls)
            dialog.title = context.resources.getString(R.string.dialog_add_place_title)
            dialog.content = context.resources.getString(R.string.dialog_add_place_content)
            dialog.contentEdit =
                context.resources.getString(R.string.dialog_add_place_content_edit)
            dialog.showRemark=showRemark
            dialog.show()
        }

        fun showChangePlaceDialog(
            context: FragmentActivity,
            ls: EditDialogListener,
            showRemark: Boolean =false
        ) {
            val dialog = EditDialogFragment(context)
            dialog.setListener(ls)
            dialog.title = context.resources.getString(R.string.dialog_add_place_change_title)
            dialog.content = context.resources.getString(R.string.dialog_add_place_change_content)
            dialog.contentEdit =
                context.resources.getString(R.string.dialog_add_place_change_content_edit)
            dialog.showRemark=showRemark
            dialog.show()
        }

        fun showChangeProjectDialog(
            context: FragmentActivity,
            ls: EditDialogListener,
            showRemark: Boolean =false
        ) {
            val dialog = EditDialogFragment(context)
            dialog.setListener(ls)
            dialog.title = context.resources.getString(R.string.dialog_project_change_title)
            dialog.content = context.resources.getString(R.string.dialog_project_change_content)
            dialog.contentEdit =
                context.resources.getString(R.string.dialog_project_change_content_edit)
            dialog.showRemark=showRemark
            dialog.show()
        }

        /**
         * This leaves showRemark false, so the remark input is never shown here.
         */
        fun showCollectionDataDialog(
            context: FragmentActivity,
            ls: EditDialogListener
        ) {
            val dialog = EditDialogFragment(context)
            dialog.setListener(ls)
            dialog.title = context.resources.getString(R.string.dialog_collection_data_title)
            dialog.content = context.resources.getString(R.string.dialog_collection_data_content)
            dialog.contentEdit =
                context.resources.getString(R.string.dialog_collection_data_content_edit)

            dialog.show()
        }

        /**
         * Follows the same flow as showCollectionDataDialog but uses the collection-conditions
         * strings, and the remark input stays hidden.
         */
        fun showCollectionConditionsDialog(
            context: FragmentActivity,
            ls: EditDialogListener
        ) {
            val dialog = EditDialogFragment(context)
            dialog.setListener(ls)
            dialog.title = context.resources.getString(R.string.dialog_collection_conditions_title)
            dialog.content = context.resources.getString(R.string.dialog_collection_conditions_content)
            dialog.contentEdit =
                context.resources.getString(R.string.dialog_collection_conditions_content_edit)

            dialog.show()
        }

        /**
         * Both methods have empty default bodies, so an implementer overrides only the one it
         * needs and the other call does nothing. Because it sits inside the companion, it is
         * referenced as EditDialogFragment.Companion.EditDialogListener.
         */
        public interface EditDialogListener  {
            fun ok(text: String){
            }
            fun ok(text: String,remark:String){

            }
        }
    }
}
