/*
 * Builder callback that marks an entry verbose and sets its source to the forward category given
 * at construction, writing both fields on every call.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class ForwardAction(private val forwardCategory: String) : (CommonLogBuilder) -> Unit {

  override fun invoke(receiver: CommonLogBuilder) {
    receiver.verbose = true
    receiver.source = forwardCategory
  }
}
