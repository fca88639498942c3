/*
 * Passes the stored assertion flag, the URL and the caller's message lambda unchanged to
 * WebAppType.assert.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder
import unnamed.WebAppType

internal class WebAppLoggerForJavaAssert(private val assertion: Boolean, val url: String)
    : (CommonLogBuilder.() -> String?) -> Unit {
    override fun invoke(message: CommonLogBuilder.() -> String?) {
        WebAppType.assert(assertion, url, message)
    }
}
