/*
 * Hands the URL and the message lambda to WebAppType.error without evaluating the lambda here.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder
import unnamed.WebAppType

internal class WebAppLoggerForJavaError(val url: String)
    : (CommonLogBuilder.() -> String?) -> Unit {
    override fun invoke(message: CommonLogBuilder.() -> String?) {
        WebAppType.error(url, message)
    }
}
