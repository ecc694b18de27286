// Stand-in for ReactiveHttp (github.leavesc.reactivehttp): UI actions (loading, toast, finish) shared by views and view models.
package github.leavesc.reactivehttp.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import github.leavesc.reactivehttp.coroutine.ICoroutineEvent
import kotlinx.coroutines.Job

interface IUIActionEvent : ICoroutineEvent {
    fun showLoading(job: Job?)
    fun dismissLoading()
    fun showToast(msg: String)
    fun finishView()
}

/** What a view model emits; the observing view turns it into real UI. */
sealed class UIAction {
    class ShowLoading(val job: Job?) : UIAction()
    object DismissLoading : UIAction()
    class ShowToast(val message: String) : UIAction()
    object FinishView : UIAction()
}

/** A view model side of [IUIActionEvent]: each action is published on a LiveData the view observes. */
interface IViewModelActionEvent : IUIActionEvent {
    val showLoadingEventLD: MutableLiveData<UIAction.ShowLoading>
    val dismissLoadingEventLD: MutableLiveData<UIAction.DismissLoading>
    val showToastEventLD: MutableLiveData<UIAction.ShowToast>
    val finishViewEventLD: MutableLiveData<UIAction.FinishView>

    override fun showLoading(job: Job?) = publish(showLoadingEventLD, UIAction.ShowLoading(job))
    override fun dismissLoading() = publish(dismissLoadingEventLD, UIAction.DismissLoading)
    override fun showToast(msg: String) = publish(showToastEventLD, UIAction.ShowToast(msg))
    override fun finishView() = publish(finishViewEventLD, UIAction.FinishView)

    private fun <T> publish(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}

/** A view (activity / fragment) that creates view models and carries out their UI actions. */
interface IUIActionEventObserver : IUIActionEvent {

    val lContext: Context?

    val lLifecycleOwner: LifecycleOwner

    fun <VM> getViewModel(
        clazz: Class<VM>,
        factory: ViewModelProvider.Factory? = null,
        initializer: (VM.(lifecycleOwner: LifecycleOwner) -> Unit)? = null
    ): Lazy<VM> where VM : ViewModel, VM : IViewModelActionEvent =
        lazy { getViewModelFast(clazz, factory, initializer) }

    fun <VM> getViewModelFast(
        clazz: Class<VM>,
        factory: ViewModelProvider.Factory? = null,
        initializer: (VM.(lifecycleOwner: LifecycleOwner) -> Unit)? = null
    ): VM where VM : ViewModel, VM : IViewModelActionEvent {
        val owner = lLifecycleOwner
        val viewModel = if (owner is ViewModelStoreOwner) {
            (if (factory == null) ViewModelProvider(owner) else ViewModelProvider(owner, factory))[clazz]
        } else {
            factory?.create(clazz) ?: clazz.getDeclaredConstructor().newInstance()
        }
        viewModel.showLoadingEventLD.observe(owner) { showLoading(it.job) }
        viewModel.dismissLoadingEventLD.observe(owner) { dismissLoading() }
        viewModel.showToastEventLD.observe(owner) { if (it.message.isNotBlank()) showToast(it.message) }
        viewModel.finishViewEventLD.observe(owner) { finishView() }
        initializer?.invoke(viewModel, owner)
        return viewModel
    }
}
