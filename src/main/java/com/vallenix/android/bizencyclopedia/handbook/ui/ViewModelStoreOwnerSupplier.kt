/*
 * Function object that runs the owner producer again on every call, without caching the result.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
