/*
 * Accepts a message lambda for the URL but never runs it, so nothing is logged.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class WebAppLoggerForJavaDebug(val url: String)
    : (CommonLogBuilder.() -> String?) -> Unit {
    override fun invoke(message: CommonLogBuilder.() -> String?) {
        // Debug logs are not recorded.
    }
}
