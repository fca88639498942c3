/*
 * Adapts a producer typed as Any into one returning ViewModelStoreOwner.
 */
package com.vallenix.android.zebraenglish.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultOwnerProducer(private val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the produced object is not a ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
