/*
 * Builds an Infra entry and sends it straight to CommonLogClient instead of going through
 * LogDispatcher. It creates a builder for the stored url and runs the caller's block on it. The
 * string the block returns becomes the message only if the block did not already set one.
 */
package com.bramenia.android.uni.logger

import com.bramenia.android.common.log.CommonLogClient
import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class InfraOfflineAction(private val url: String)
  : ((CommonLogBuilder) -> String?) -> Unit {

  override fun invoke(block: (CommonLogBuilder) -> String?) {
    val builder = CommonLogBuilder(url, "Infra")
    val message = block(builder)
    if (message != null && !builder.hasMessage()) {
      builder.setMessage(message)
    }
    CommonLogClient.log(builder.buildLog(true))
  }
}
