/*
 * Adapts an assertion to the message-block callback shape: invoking it hands the stored condition,
 * the url and the caller's block to LogDispatcher.assert, without running the block here.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder
import unnamed.LogDispatcher

@Suppress("FunctionName")
internal class InfraAssertAction(private val assertion: Boolean, private val url: String)
  : (((CommonLogBuilder) -> String?) -> Unit) {

  override fun invoke(block: ((CommonLogBuilder) -> String?)) {
    LogDispatcher.assert(assertion, url, block)
  }
}
