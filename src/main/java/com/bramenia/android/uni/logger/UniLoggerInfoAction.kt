/*
 * Stateless singleton message block whose Nothing? return type admits only null and that leaves
 * the builder unchanged.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal object UniLoggerInfoAction : (CommonLogBuilder) -> Nothing? {

  // Default block: supplies no message.
  override fun invoke(receiver: CommonLogBuilder): Nothing? {
    return null
  }
}
