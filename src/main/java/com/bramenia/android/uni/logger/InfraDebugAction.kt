/*
 * Accepts a message block for a debug entry at the stored url and discards it, so the block never
 * runs and its side effects never happen.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class InfraDebugAction(private val url: String)
  : ((CommonLogBuilder) -> String?) -> Unit {

  override fun invoke(block: (CommonLogBuilder) -> String?) {
    // Debug entries are not recorded.
  }
}
