/*
 * Reports a LogoutCallback that threw. It sends an event with the callback's string form and the
 * stack trace.
 */
package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.LogoutCallback
import unnamed.MissionUtilsImpl

internal fun UserEventFlows.reportLogoutFailure(logout: LogoutCallback, e: Throwable) {
    "UserEventFlowsFailed/onUserLogout".sendWithExtras(
        "target" to "$logout",
        "trace" to MissionUtilsImpl.stackTraceString(e)
    )
    // Also logs the throwable through tag.
    tag.error(e, "onUserLogout onFailure by logout:$logout ")
}
