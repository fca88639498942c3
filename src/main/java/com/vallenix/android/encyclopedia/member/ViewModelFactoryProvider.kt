package com.vallenix.android.encyclopedia.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import unnamed.ValueHolder

/**
 * Prefers the owner's default factory; uses the fragment's own default factory when the owner does
 * not provide one.
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: ValueHolder
) : () -> ViewModelProvider.Factory {

    /**
     * 见 [Fragment.defaultViewModelProviderFactory]
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
