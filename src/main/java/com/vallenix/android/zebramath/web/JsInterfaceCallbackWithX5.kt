/*
 * Passes every invoke argument straight to lastArg, cast to a one-argument function.
 */
package com.vallenix.android.zebramath.web

class JsInterfaceCallbackWithX5(private val lastArg: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (lastArg as (Any?) -> Unit).invoke(p1)
    }
}
