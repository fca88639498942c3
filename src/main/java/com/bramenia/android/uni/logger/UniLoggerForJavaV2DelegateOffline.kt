/*
 * Applies all of the delegate's listeners to the builder in their stored order, then returns null.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class UniLoggerForJavaV2DelegateOffline(val delegate: UniLoggerForJavaV2Delegate)
    : (CommonLogBuilder) -> String? {
    override fun invoke(builder: CommonLogBuilder): String? {
        delegate.listeners.forEach { it(builder) }
        return null
    }
}
