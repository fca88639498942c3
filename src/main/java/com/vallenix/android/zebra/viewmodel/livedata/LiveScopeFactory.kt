/*
 * A no-argument factory that returns a new LiveScope on every call.
 */
package com.vallenix.android.zebra.viewmodel.livedata

import unnamed.LiveScope

private object LiveScopeFactory : () -> LiveScope {
    override fun invoke(): LiveScope {
        return LiveScope()
    }
}
