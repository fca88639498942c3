package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.Completion
import unnamed.stackTraceString

/**
 * Sends the completion's string form and stack trace, then logs the failure locally.
 */
internal fun UserEventFlows.reportLoginFailure(login: Completion, e: Throwable) {
    sendWithExtras(
        "UserEventFlowsFailed/onUserLogin",
        "target" to "$login",
        "trace" to e.stackTraceString()
    )
    tag.logError(e, "onUserLogin onFailure by login:$login ")
}
