/*
 * A single shared no-argument function whose invoke has no effect.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

internal object InitViewModel4Lambda : Function0<Unit> {
    override fun invoke() {
    }
}
