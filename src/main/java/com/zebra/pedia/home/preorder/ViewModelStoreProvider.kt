package com.zebra.pedia.home.preorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ValueHolder

class ViewModelStoreProvider(private val owner: ValueHolder<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner value is read on every call, not when this provider is built.
        return owner.value.viewModelStore
    }
}
