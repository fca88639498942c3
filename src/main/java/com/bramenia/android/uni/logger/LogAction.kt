/*
 * Holds a UniLoggerForJavaV2Delegate and acts as a builder callback whose Nothing? return type
 * allows only null, yet invoking it never returns normally.
 */
package com.bramenia.android.uni.logger

import java.util.Objects
import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class LogAction(private val outer: UniLoggerForJavaV2Delegate)
  : (CommonLogBuilder) -> Nothing? {

  // Always fails with a NullPointerException.
  override fun invoke(receiver: CommonLogBuilder): Nothing? {
    Objects.requireNonNull<Any?>(null)
    throw NullPointerException()
  }
}
