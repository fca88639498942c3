package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.stackTraceString

/**
 * Reports one listener's failure both through sendWithExtras and the local error log.
 */
internal fun UserEventFlows.reportLogoutFailure(logout: LogoutListener, e: Throwable) {
    sendWithExtras(
        "UserEventFlowsFailed/onUserLogout",
        "target" to "$logout",
        "trace" to e.stackTraceString()
    )
    tag.logError(e, "onUserLogout onFailure by logout:$logout ")
}
