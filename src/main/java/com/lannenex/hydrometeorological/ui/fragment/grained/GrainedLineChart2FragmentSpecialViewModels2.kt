/*
 * Resolves the store from the supplied owner lambda again each time it is called.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun specialViewModelStore(ownerProducer: () -> ViewModelStoreOwner): ViewModelStore =
    ownerProducer().viewModelStore
