/*
 * Supplies the ViewModel factory on demand, so the owner delegate is resolved only when a factory
 * is asked for.
 */
package com.vallenix.android.encyclopedia.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory{
        // The fragment fallback covers owners such as a bare ViewModelStoreOwner that has no
        // defaults.
        val owner = ownerDelegate.value
        // 优先使用 owner 的默认 Factory，否则使用 fragment 的默认 Factory
        return  (owner as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory
        } ?: thisViewModels.defaultViewModelProviderFactory
    }
}
