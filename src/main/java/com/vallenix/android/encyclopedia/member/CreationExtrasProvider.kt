/*
 * Supplies ViewModel creation extras: the given producer's result if a producer exists, else the
 * owner's default extras, which forces the owner Lazy to initialize.
 */
package com.vallenix.android.encyclopedia.member

import kotlin.Lazy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<*>,
) : () -> CreationExtras {

    /**
     * 见 [HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras]
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory).let {
            // A null owner, or one that does not implement the interface, gets
            // CreationExtras.Empty.
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}
