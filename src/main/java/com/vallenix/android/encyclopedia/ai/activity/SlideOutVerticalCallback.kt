/*
 * A singleton no-argument function that performs no work when called.
 */
package com.vallenix.android.encyclopedia.ai.activity

internal object SlideOutVerticalCallback : () -> Unit {
    override fun invoke() {
    }
}
