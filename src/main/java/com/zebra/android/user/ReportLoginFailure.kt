/*
 * Reports a Completion that threw. It sends an event carrying the service's string form and stack
 * trace.
 */
package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.Completion
import unnamed.MissionUtilsImpl

internal fun UserEventFlows.reportLoginFailure(login: Completion, e: Throwable) {
    "UserEventFlowsFailed/onUserLogin".sendWithExtras(
        "target" to "$login",
        "trace" to MissionUtilsImpl.stackTraceString(e)
    )
    // Also logs the error through tag.
    tag.error(e, "onUserLogin onFailure by login:$login ")
}
