/*
 * Defers looking up a service by its path until invoked; each invocation repeats the lookup.
 */
package com.vallenix.android.arouter

import unnamed.RouterUtils

class ZebraRouterLazyService2(
    private val path: String,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return RouterUtils.getServiceByPath(path)
    }
}
