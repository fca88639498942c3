/*
 * Resolves the compose-library config on each invoke by looking up the router service at
 * "/ILibComposeConfig/ILibComposeConfig", passing it to RouterUtils.requireZConfig, then casting
 * it; no service means IllegalStateException.
 */
package com.zebra.android.lib.libCompose

import com.zebra.android.lib.libCompose.config.ILibComposeConfig
import kotlin.jvm.functions.Function0
import unnamed.RouterUtils

internal object LibComposeConfigLookup : Function0<ILibComposeConfig>  {
    override fun invoke(): ILibComposeConfig {
        // Nothing is cached, so every invoke repeats the lookup.
        return RouterUtils.getServiceByPath<Any>("${MODULE}${TAG}")?.let {
            RouterUtils.requireZConfig("${MODULE}${TAG}", it)
            it as ILibComposeConfig
        } ?: error("path:${MODULE}${TAG} has no config")
    }

    private const val TAG = "ILibComposeConfig"
    private const val MODULE = "/$TAG/"
}
