/*
 * Wraps a producer and casts its result to ViewModelStoreOwner.
 */
package com.zebra.pedia.home.preorder

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // A result that is not an owner throws ClassCastException.
        return ownerProducer() as ViewModelStoreOwner
    }
}
