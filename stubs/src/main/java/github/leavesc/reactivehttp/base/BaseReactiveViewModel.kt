// Stand-in for ReactiveHttp (github.leavesc.reactivehttp): view model whose UI actions reach the observing view.
package github.leavesc.reactivehttp.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import github.leavesc.reactivehttp.viewmodel.IViewModelActionEvent
import github.leavesc.reactivehttp.viewmodel.UIAction
import kotlinx.coroutines.CoroutineScope

open class BaseReactiveViewModel : ViewModel(), IViewModelActionEvent {

    override val lifecycleSupportedScope: CoroutineScope
        get() = viewModelScope

    override val showLoadingEventLD = MutableLiveData<UIAction.ShowLoading>()
    override val dismissLoadingEventLD = MutableLiveData<UIAction.DismissLoading>()
    override val showToastEventLD = MutableLiveData<UIAction.ShowToast>()
    override val finishViewEventLD = MutableLiveData<UIAction.FinishView>()
}
