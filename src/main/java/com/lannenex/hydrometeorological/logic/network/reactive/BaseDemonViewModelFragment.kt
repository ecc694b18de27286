/*
 * Base fragment for screens that load data through the reactive view models. It answers their UI
 * action callbacks: a WPopup loading dialog, toasts, and finishing the host activity. Once the
 * view exists it runs initView, observeData and requestData, in that order.
 */
package com.lannenex.hydrometeorological.logic.network.reactive

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.setSafeListener

import github.leavesc.reactivehttp.viewmodel.IUIActionEventObserver
import github.leavesc.reactivehttp.viewmodel.IViewModelActionEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Base of the fragments that load data through the reactive view models: loading dialog, toasts,
 * and the initView / observeData / requestData order.
 */
abstract class BaseDemonViewModelFragment : Fragment, IUIActionEventObserver, IBaseInit {

    private var mActivity: AppCompatActivity? = null

    /**
     * Coroutines run in the view's lifecycle, so they are cancelled in onDestroyView, not when the
     * fragment is destroyed.
     */
    override val lifecycleSupportedScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope
    override val lContext: Context?
        get() = context
    override val lLifecycleOwner: LifecycleOwner
        get() = this

    override fun showLoading(job: Job?) {
        WPopup.ws(getString(R.string.wait_dialog_msg_default))
    }

    override fun dismissLoading() {
        WPopup.wd()
    }

    /**
     * Blank messages are skipped, and nothing is shown while the fragment is detached.
     */
    override fun showToast(msg: String) {
        if (!msg.isBlank()) activity?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    override fun finishView() {
        activity?.finish()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mActivity = context as AppCompatActivity
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor() {
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    constructor(parcel: Parcel) : this()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first so that observers can bind to them. Observers are registered
        // before the request starts, so its result finds them listening.
        initView(savedInstanceState)
        observeData()
        requestData()
    }

    /**
     * Runs action on clicks of view; a click within 1 s of the previous one is ignored.
     */
    protected fun setOnClickListener(view: View, action: () -> Unit) {
        view.setSafeListener(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a loading dialog that a still-pending request opened, so it does not outlive the
        // view.
        dismissLoading()
    }

    protected inline fun <reified VM> getViewModel(
        factory: ViewModelProvider.Factory? = null,
        noinline initializer: ((VM, LifecycleOwner) -> Unit)? = null
    ): Lazy<VM> where VM : ViewModel, VM : IViewModelActionEvent {
        // Passes VM's runtime class, available because VM is reified, to the getViewModel overload
        // that takes a Class.
        return getViewModel(VM::class.java, factory, initializer)
    }
}
