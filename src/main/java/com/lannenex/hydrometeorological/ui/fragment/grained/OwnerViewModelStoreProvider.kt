/*
 * Resolves a ViewModelStore by calling the owner producer on every invocation and reading that
 * owner's store.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
