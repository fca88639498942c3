/*
 * Forwards each invoke argument unchanged to lastArg, called as a one-argument function.
 */
package com.vallenix.android.zebramath.web

class JsInterfaceCallbackNoX5(private val lastArg: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (lastArg as (Any?) -> Unit).invoke(p1)
    }
}
