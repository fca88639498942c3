/*
 * Close codes in the 4000 range with reasons. They tell apart a socket failure, a remote close and
 * a stop call.
 */
package com.bramenia.android.module.hollywood_actor.connector

internal enum class StatusCode constructor(internal var code: Int, internal var reason: String) {
    FAILURE(4000, "web socket connect onFailure"),
    ON_CLOSE(4001, "web socket connect onClose"),
    STOP(4002, "user call stop");
}
