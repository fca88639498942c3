/*
 * A singleton () -> Unit that performs no work when called.
 */
package com.vallenix.android.encyclopedia.ai.activity

internal object SlideInVerticalCallback : () -> Unit {
    override fun invoke() {
    }
}
