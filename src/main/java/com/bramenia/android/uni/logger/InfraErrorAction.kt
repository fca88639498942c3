/*
 * Callback that passes a caller's message block, together with the stored url, to
 * LogDispatcher.error, without running the block here.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder
import unnamed.LogDispatcher

@Suppress("FunctionName")
internal class InfraErrorAction(private val url: String)
  : ((CommonLogBuilder) -> String?) -> Unit {

  override fun invoke(block: (CommonLogBuilder) -> String?) {
    LogDispatcher.error(url, block)
  }
}
