/*
 * Wraps another owner producer, forwarding each call so it runs again every time rather than
 * caching.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
