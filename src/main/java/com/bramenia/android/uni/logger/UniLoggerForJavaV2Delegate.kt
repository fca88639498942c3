/*
 * Passes error and info calls to the wrapped UniLogger with a lambda that applies every stored
 * builder listener in insertion order and then returns null.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder
import unnamed.UniLogger
import unnamed.UniLoggerForJava

class UniLoggerForJavaV2Delegate(val actualUniLogger: UniLogger) : UniLoggerForJava {
    @PublishedApi
    internal val listeners = mutableListOf<CommonLogBuilder.() -> Unit>()

    override fun error(tag: String) {
        actualUniLogger.error(tag) { listeners.forEach { it(this) }; null }
    }

    override fun info(tag: String) {
        actualUniLogger.info(tag) { listeners.forEach { it(this) }; null }
    }
}
