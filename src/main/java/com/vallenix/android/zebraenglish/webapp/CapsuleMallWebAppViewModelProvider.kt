/*
 * Always yields null; its Nothing? type allows no other value.
 */
package com.vallenix.android.zebraenglish.webapp

object CapsuleMallWebAppViewModelProvider : () -> Nothing? {
    override fun invoke(): Nothing? {
        return null
    }
}
