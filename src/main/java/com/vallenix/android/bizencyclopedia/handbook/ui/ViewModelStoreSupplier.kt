/*
 * Returns the lazily resolved owner's ViewModelStore; the lazy resolves once and later calls reuse
 * that owner.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
