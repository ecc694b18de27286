/*
 * Serves as the base activity and acts as the UI observer for reactivehttp view models. It gives
 * them the lifecycle coroutine scope, a context and a lifecycle owner. It also turns their
 * loading, toast and finish callbacks into WPopup.ws with the default wait message, WPopup.wd, a
 * Toast and finish().
 */
package com.lannenex.hydrometeorological.logic.network.reactive

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.showToast
import com.xuexiang.xui.utils.StatusBarUtils
import github.leavesc.reactivehttp.viewmodel.IUIActionEventObserver
import github.leavesc.reactivehttp.viewmodel.IViewModelActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class BaseDemonReactiveActivity : AppCompatActivity(),IUIActionEventObserver {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.cancelFullScreen(this)
    }

    /**
     * Passes VM::class.java to the observer's Class-based getViewModel; factory and initializer
     * are null unless the caller supplies them.
     */
    protected inline fun <reified VM> getViewModel(factory: ViewModelProvider.Factory? = null,
                                                 noinline initializer: ((VM, LifecycleOwner) -> Unit)? = null)
            where VM:ViewModel,VM: IViewModelActionEvent =
        getViewModel(VM::class.java,factory,initializer)

    /**
     * lifecycleScope is cancelled when the activity is destroyed, so coroutines started through
     * this scope stop with it.
     */
    override val lifecycleSupportedScope: CoroutineScope get() = lifecycleScope

    override val lContext: Context get() = this

    override val lLifecycleOwner: LifecycleOwner get() = this

    override fun showLoading(job: Job?) {
        WPopup.ws(getString(R.string.wait_dialog_msg_default))
    }

    override fun dismissLoading() {
        WPopup.wd()
    }

    override fun showToast(msg: String) {
        // Uses the application context rather than this activity, so the toast keeps no reference
        // to the activity.
        Toast.makeText(DApplication.application, msg, Toast.LENGTH_SHORT).show()
    }

    override fun finishView() {
        finish()
    }

    /**
     * 出错时 Toast 默认错误提示
     */
    fun showDefaultErrorMsg() {
        // Shows the data-maintenance string through the String.showToast extension rather than the
        // override above.
        val msg = resources.getString(R.string.data_maintenance)
        msg.showToast()
    }

}
