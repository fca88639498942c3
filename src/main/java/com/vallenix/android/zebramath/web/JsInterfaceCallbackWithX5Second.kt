/*
 * Relays each invoke argument to lastArg after casting it to a one-argument function.
 */
package com.vallenix.android.zebramath.web

class JsInterfaceCallbackWithX5Second(private val lastArg: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (lastArg as (Any?) -> Unit).invoke(p1)
    }
}
