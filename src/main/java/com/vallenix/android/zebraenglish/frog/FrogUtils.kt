package com.vallenix.android.zebraenglish.frog

import unnamed.Analytics

/**
 * Logs the frog event at path (like "/event/Page/enter") with its extras; the same call as
 * Analytics.reportEvent.
 */
fun addFrogByPath(path: String, vararg extras: Pair<String, Any?>) {
    Analytics.reportEvent(path, *extras)
}
