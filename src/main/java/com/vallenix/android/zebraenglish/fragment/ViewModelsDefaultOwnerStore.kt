/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves ownerDelegate.
 */
package com.vallenix.android.zebraenglish.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultOwnerStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
