/*
 * Turns an owner producer into a store producer, asking for the owner and reading its view model
 * store anew on every call.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
