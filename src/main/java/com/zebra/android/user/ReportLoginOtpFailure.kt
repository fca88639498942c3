/*
 * Reports a MapCallback that threw. It sends the callback, its params and the stack trace, each
 * turned into a string, as event extras.
 */
package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.MapCallback
import unnamed.MissionUtilsImpl

internal fun UserEventFlows.reportLoginOtpFailure(loginOTP: MapCallback, params: Map<String, Any?>, e: Throwable) {
    "UserEventFlowsFailed/onUserLoginOTP".sendWithExtras(
        "target" to "$loginOTP",
        "params" to "$params",
        "trace" to MissionUtilsImpl.stackTraceString(e)
    )
    // Also logs the error and params through tag.
    tag.error(e, "onUserLoginOTP onFailure by loginOTP:$loginOTP, params:$params ")
}
