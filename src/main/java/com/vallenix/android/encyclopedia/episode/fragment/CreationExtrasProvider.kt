/*
 * Supplies CreationExtras for lazy view model creation, trying the explicit producer, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import kotlin.Lazy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 获取CreationExtras，默认取owner的默认值
 *
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<*>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner lazy is only read when the producer is null or returns null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
