/*
 * Supplies CreationExtras to a viewModels-style delegate from the first source that yields one.
 */
package com.vallenix.android.zebraenglish.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * viewModels 中，如果有传入extrasProducer参数，则使用函数参数，其次使用owner的CreationExtras，最后使用默认的creationExtras
 */
class ViewModelsDefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // ownerDelegate.value is resolved only when there is no producer; with no producer and an
        // owner lacking HasDefaultViewModelProviderFactory, Empty is returned.
        return extrasProducer?.invoke() ?:
               (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
               CreationExtras.Empty
    }
}
