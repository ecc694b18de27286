/*
 * Provides a shared base for carbon-section fragments: it applies the XUI theme before the view is
 * created, swaps fragments inside the fl_carbon_life container and opens a picture preview dialog.
 * Loading feedback comes from two LiveData observers on a BaseCarbonViewModel that share the
 * loadingDialog field. The show observer replaces any existing dialog, and the hide observer
 * dismisses whichever dialog was current when the hide event arrived. Without the hide observer, a
 * dialog closes only through the autoFinish timeout or a later show event.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.PreviewPictureDialogFragment
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.xuexiang.xui.XUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
abstract class BaseCarbonViewModelFragment(contentLayoutId: Int) : BaseDemonViewModelFragment(contentLayoutId) {
    /**
     * Paging counters for subclasses; pageNumber starts at 1, and no code here reads or writes
     * them.
     */
    protected val pageSize by lazy { 10 }
    protected var pages = 0
    protected var pageNumber = 1
    protected var isChecker =false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast fails unless the fragment is attached to an Activity, so the theme must be set
        // here, before the layout is inflated.
        XUI.initTheme(context as Activity)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun setData(bundle: Bundle) {}
    protected fun jumpFragment(fragment: Fragment) {
        activity?.supportFragmentManager?.apply {
            beginTransaction().apply {
                // commitAllowingStateLoss lets the swap run after state is saved, but the
                // transaction can then be lost on restore.
                replace(R.id.fl_carbon_life, fragment)?.addToBackStack(fragment.tag)?.commitAllowingStateLoss()
            }
        }
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }


    /**
     * currentItem is applied after show, so it must be a valid index into list.
     */
    fun showImgFragment(list: ArrayList<String>, currentItem:Int){
        activity?.supportFragmentManager?.let {
            PreviewPictureDialogFragment(list).apply {
                show(it,this.tag)
                toCurrentItem(currentItem)
            }
        }
    }

    fun showImgFragment(string:String){
        // A single image is shown as a one-item list at index 0.
        showImgFragment(arrayListOf(string),0)
    }


    /**
     * Written by the show observer and cleared by the hide observer, so it holds the most recently
     * shown dialog.
     */
    var loadingDialog: WaitDialog? = null

    protected fun observerShowLoadingDialog(viewModel: BaseCarbonViewModel,finish:Boolean =false,autoFinish:Boolean =false) {
        viewModel.tokenInvalid.observe(this) { invalid ->
            if (!invalid) {
            }
        }
        viewModel.loadingDialogShowMsg.observe(this) {
            // Dismissing first keeps a single dialog on screen when show events arrive back to
            // back.
            loadingDialog?.doDismiss()
            loadingDialog = null
            KLog.e("observerShowLoadingDialog:$it")
            var str = getString(R.string.wait_dialog_msg_default)
            // A null or empty message, for example "", falls back to the default string.
            if (!TextUtils.isEmpty(it)) {
                str = it
            }

            loadingDialog = WPopup.waitDialog(str).apply {
                if (finish){
                    // With finish set, the host activity is finished 600 ms after the dialog
                    // closes; activity is read then, so nothing happens if the fragment is
                    // detached.
                    setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog>() {
                        override fun onDismiss(dialog: WaitDialog?) {
                            super.onDismiss(dialog)
                            GlobalScope.launch {
                                delay(600)
                                activity?.finish()
                            }
                        }
                    })
                }
            }
            // Dismiss the dialog automatically after a timeout
            if (autoFinish){
                // 10 * 1000L = 10 000 ms, after which the dialog shown here is
                // dismissed.
                val shownDialog = loadingDialog
                // Because the captured reference is used, a newer dialog shown within the 10 s
                // window is not closed by this timer.
                GlobalScope.launch {
                    delay(10 * 1000L)
                    KLog.e("GlobalScope.launch:$it")
                    shownDialog?.doDismiss()
                }
            }


        }
    }

    fun observerDismissLoadingDialog(viewModel: BaseCarbonViewModel) {
        viewModel.tokenInvalid.observe(this) { invalid ->
            if (!invalid) {
            }
        }
        KLog.e("observerDismissLoadingDialog:init")
        viewModel.loadingDialogHide.observe(this) {
            KLog.e("observerDismissLoadingDialog:$it")
            // Captured now, so the 300 ms delay dismisses the dialog that was current when the
            // hide event arrived.
            val shownDialog = loadingDialog
            GlobalScope.launch(Dispatchers.Main) {
                delay(300)
                KLog.e("GlobalScope.launch:$it")
                shownDialog?.doDismiss()
                // If a show event replaced the dialog during the delay, the field keeps the newer
                // dialog instead of being nulled.
                if (loadingDialog === shownDialog) loadingDialog = null
            }
        }
    }
}
