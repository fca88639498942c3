/*
 * Produces the ViewModelStore on demand by passing the still-lazy owner and a fixed string to
 * FragmentViewModelStores.
 */
package com.vallenix.android.encyclopedia.member

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.FragmentViewModelStores

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = FragmentViewModelStores.getViewModelStore(ownerDelegate, "owner.viewModelStore")
}
