/*
 * Turns an untyped supplier into a ViewModelStoreOwner supplier, and the cast throws on null or on
 * anything that is not an owner.
 */
package com.vallenix.android.encyclopedia.member

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer:() -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
