/*
 * Runs the message lambda on a new builder made from the URL and "WebApp", then logs the built
 * result through CommonLogClient.
 */
package com.bramenia.android.uni.logger

import com.bramenia.android.common.log.CommonLogClient
import unnamed.CommonLogBuilder

internal class WebAppLoggerForJavaOffline(val url: String)
    : (CommonLogBuilder.() -> String?) -> Unit {
    override fun invoke(message: CommonLogBuilder.() -> String?) {
        CommonLogBuilder(url, "WebApp").run {
            // The returned text fills the message only if the lambda set none itself, and a null
            // return leaves the builder unchanged.
            message()?.let { if (!hasMessage()) this.message = it }
            CommonLogClient.log(buildLog(true))
        }
    }
}
