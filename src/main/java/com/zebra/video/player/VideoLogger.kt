/*
 * Routes video player log lines through one fixed tag, prefixing each message with the caller's
 * label in brackets. It also exposes a lazily created clog builder under the same name.
 */
package com.zebra.video.player

import unnamed.ClogBuilder
import unnamed.Logger

internal object VideoLogger {

    @JvmStatic
    val clog by lazy {
        ClogBuilder.create("ZebraVideoPlayer")
    }

    @JvmStatic
    fun logInfo(logPrefix: String, message: String) {
        // Info messages go out at verbose level, not info.
        Logger.tag("ZebraVideoPlayer").v("[$logPrefix]:" + message)
    }

    @JvmStatic
    fun logDebug(logPrefix: String, message: String) {
        Logger.tag("ZebraVideoPlayer").d("[$logPrefix]:" + message)
    }

    @JvmStatic
    fun logError(logPrefix: String, tr: Throwable?) {
        Logger.tag("ZebraVideoPlayer").e(tr, "[$logPrefix]:")
    }

    @JvmStatic
    fun logErrorWithMessage(logPrefix: String, tr: Throwable?, msg: String?) {
        Logger.tag("ZebraVideoPlayer").e(tr, "[$logPrefix]:" + msg)
    }
}
