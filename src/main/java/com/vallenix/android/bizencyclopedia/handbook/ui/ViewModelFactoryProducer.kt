/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner: the owner's own default factory
 * when it has one, else the fragment's default factory.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner here, on first call, not at construction.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        }
        else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
