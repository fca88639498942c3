/*
 * Wraps an owner producer as a function; each call re-runs the producer without caching.
 */
package com.zebra.pedia.home.misc

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
