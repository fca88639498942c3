/*
 * Builder callback that stores the captured Throwable in the throwable field of whichever
 * CommonLogBuilder it is applied to.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class ExceptionAction(private val exception: Throwable) : (CommonLogBuilder) -> Unit {

  override fun invoke(receiver: CommonLogBuilder) {
    receiver.throwable = exception
  }
}
