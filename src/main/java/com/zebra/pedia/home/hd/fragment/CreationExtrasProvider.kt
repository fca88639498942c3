package com.zebra.pedia.home.hd.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras producer when it yields a value, otherwise the owner's default extras,
 * falling back to empty extras.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null producer result wins outright; a null result or missing producer falls
        // through to the owner.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // Owners without default creation extras get empty extras, never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
