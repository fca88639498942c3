/*
 * Wraps an owner function as a function object that calls it anew on every invocation.
 */
package com.zebra.pedia.home.hd.fragment

import androidx.lifecycle.ViewModelStoreOwner

class WrappedOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
