/*
 * Stateless singleton message block. Its Nothing? return type admits only null, so callers that
 * use its result get no message text.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal object UniLoggerAssertAction : (CommonLogBuilder) -> Nothing? {

  // Default block: supplies no message.
  override fun invoke(receiver: CommonLogBuilder): Nothing? {
    return null
  }
}
