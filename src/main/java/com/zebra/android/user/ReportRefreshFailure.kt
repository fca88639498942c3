package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.LoginAction
import unnamed.stackTraceString

/**
 * Same report shape as the other listener failures, under the onRefreshUser event name.
 */
internal fun UserEventFlows.reportRefreshFailure(refresh: LoginAction, e: Throwable) {
    sendWithExtras(
        "UserEventFlowsFailed/onRefreshUser",
        "target" to "$refresh",
        "trace" to e.stackTraceString()
    )
    tag.logError(e, "onRefreshUser onFailure by refresh:$refresh ")
}
