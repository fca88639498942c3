/*
 * A no-argument function object whose every invocation throws NullPointerException.
 */
package com.vallenix.android.arouter

object ZebraRouterLazyService1 : Function0<Any?> {

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
