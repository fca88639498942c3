/*
 * Reports a LoginAction whose refresh threw. It sends an event with its string form and the stack
 * trace as extras.
 */
package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.LoginAction
import unnamed.MissionUtilsImpl

internal fun UserEventFlows.reportRefreshFailure(refresh: LoginAction, e: Throwable) {
    "UserEventFlowsFailed/onRefreshUser".sendWithExtras(
        "target" to "$refresh",
        "trace" to MissionUtilsImpl.stackTraceString(e)
    )
    // Also logs the throwable through tag.
    tag.error(e, "onRefreshUser onFailure by refresh:$refresh ")
}
