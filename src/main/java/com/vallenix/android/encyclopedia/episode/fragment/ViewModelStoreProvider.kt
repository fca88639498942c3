/*
 * Returns the lazily resolved owner's ViewModelStore; the hard cast throws if the owner is not a
 * ViewModelStoreOwner.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import kotlin.Lazy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 获取owner的ViewModelStore
 *
 */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
