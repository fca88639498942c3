package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.MapCallback
import unnamed.stackTraceString

/**
 * Unlike the other reports, this also includes the params map, rendered with its toString.
 */
internal fun UserEventFlows.reportLoginOtpFailure(loginOTP: MapCallback, params: Map<String, Any?>, e: Throwable) {
    sendWithExtras(
        "UserEventFlowsFailed/onUserLoginOTP",
        "target" to "$loginOTP",
        "params" to "$params",
        "trace" to e.stackTraceString()
    )
    tag.logError(e, "onUserLoginOTP onFailure by loginOTP:$loginOTP, params:$params ")
}
