/*
 * Reports a ClearUserListener that threw. It sends the event with the listener's string form and
 * the stack trace as extras.
 */
package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.ClearUserListener
import unnamed.MissionUtilsImpl

internal fun UserEventFlows.reportClearFailure(clear: ClearUserListener, e: Throwable) {
    "UserEventFlowsFailed/onClearLastUser".sendWithExtras(
        "target" to "$clear",
        "trace" to MissionUtilsImpl.stackTraceString(e)
    )
    // Also logs the throwable through tag.
    tag.error(e, "onClearLastUser onFailure by clear:$clear ")
}
