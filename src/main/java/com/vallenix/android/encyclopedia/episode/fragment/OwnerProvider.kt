/*
 * Adapts an untyped owner producer to return ViewModelStoreOwner; a null or non-owner result makes
 * the cast throw.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 获取ViewModelStoreOwner
 *
 */
class OwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
