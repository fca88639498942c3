/*
 * Returns the view model store of the lazily resolved owner, which is resolved on the first call.
 */
package com.zebra.pedia.home.preorder

import kotlin.Lazy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
