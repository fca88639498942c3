/*
 * Builder callback that sets the builder's message to the string captured at construction each
 * time it is applied.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class MessageAction(private val message: String): (CommonLogBuilder) -> Unit {

  override fun invoke(receiver: CommonLogBuilder) {
    receiver.setMessage(message)
  }
}
