package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of whatever owner the producer returns.
class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * Calls the producer on every invoke, so the store follows the current owner.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
