/*
 * Supplies CreationExtras for ViewModel creation, preferring a caller-supplied producer and
 * otherwise taking the owner's defaults.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // ownerDelegate is read only when the producer is absent or returns null, so the owner may
        // stay unresolved.
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        val owner = ownerDelegate.value
        // 没有自定义 extras 时，使用 owner 的默认 extras，否则为空
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
