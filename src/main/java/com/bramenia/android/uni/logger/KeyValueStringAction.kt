/*
 * Builder callback that stores a string extra through the builder's putExtra method, unlike the
 * numeric variants, which index extras directly.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class KeyValueStringAction(private val key: String, private val value: String)
  : (CommonLogBuilder) -> Unit {

  override fun invoke(receiver: CommonLogBuilder) {
    receiver.putExtra(key, value)
  }
}
