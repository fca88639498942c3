package com.zebra.pedia.home.mission

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the ViewModelStoreOwner from the given owner producer. */
class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped producer on every invocation, without caching.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
