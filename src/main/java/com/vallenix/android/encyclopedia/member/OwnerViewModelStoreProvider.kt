/*
 * Supplies the ViewModelStore of a lazily resolved owner by passing its Lazy and a label string to
 * FragmentViewModelStores.getViewModelStore on each call.
 */
package com.vallenix.android.encyclopedia.member

import kotlin.Lazy

import androidx.lifecycle.ViewModelStore
import unnamed.FragmentViewModelStores

class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<*>) : () -> ViewModelStore {

    /**
     * 见 [Fragment.viewModelStore]
     */
    override fun invoke(): ViewModelStore =
        unnamed.FragmentViewModelStores.`getViewModelStore`(ownerDelegate, "owner.viewModelStore")
}
