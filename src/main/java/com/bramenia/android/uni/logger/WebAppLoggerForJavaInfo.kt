/*
 * Hands the URL and the message lambda to WebAppType.info; the lambda is not evaluated here.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder
import unnamed.WebAppType

internal class WebAppLoggerForJavaInfo(val url: String)
    : (CommonLogBuilder.() -> String?) -> Unit {
    override fun invoke(message: CommonLogBuilder.() -> String?) {
        WebAppType.info(url, message)
    }
}
