package com.zebra.android.user

import com.vallenix.android.zebraenglish.util.sendWithExtras
import unnamed.ClearUserListener
import unnamed.stackTraceString

/**
 * Reports a clear listener's failure to sendWithExtras and the error log, with its stack trace.
 */
internal fun UserEventFlows.reportClearFailure(clear: ClearUserListener, e: Throwable) {
    sendWithExtras(
        "UserEventFlowsFailed/onClearLastUser",
        "target" to "$clear",
        "trace" to e.stackTraceString()
    )
    tag.logError(e, "onClearLastUser onFailure by clear:$clear ")
}
