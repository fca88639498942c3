package com.zebra.android.lib

import unnamed.RouterUtils

/**
 * The config the router serves at [path], which must be a ZConfig of type [T]; a missing service
 * throws IllegalStateException.
 */
inline fun <reified T> findIZConfig(path: String): T {
    val config = RouterUtils.getServiceByPath<Any>(path) ?: error("path:$path has no config")
    RouterUtils.requireZConfig(path, config)
    return config as T
}
