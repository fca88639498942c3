/*
 * Gives the ViewModelStore of a lazily resolved owner; the first call triggers resolution of
 * ownerDelegate.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
