/*
 * Provides a soft assertion: a false condition logs an error with the message and up to 20 stack
 * frames instead of throwing, so execution continues.
 */
package com.vallenix.android.zebraenglish.util

import kotlin.math.min
import unnamed.ClogBuilder

object ZebraAssert {
    val logger = ClogBuilder.create("ZebraAssert")

    /**
     * Java callers see this method as assertTrue.
     */
    @JvmName("assertTrue")
    fun assert(cond: Boolean, msg: String?) {
        if (cond) return
        val stackTrack = Exception().stackTrace.toList().let {
            // min handles traces with fewer than 20 frames.
            it.subList(0, min(it.size, 20))
        }.joinToString("\n at ") { it.toString() }
        if (msg != null) {
            logger.e("assertingError", "msg", msg, "stackTrace", stackTrack)
        } else {
            logger.e("assertingError", "stackTrack", stackTrack)
        }
    }
}
