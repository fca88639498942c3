/*
 * Builder callback that writes a Long under the given key into the builder's extras as text, so
 * 10L is stored as "10".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class KeyValueLongAction(private val key: String, private val value: Long)
  : (CommonLogBuilder) -> Unit {

  override fun invoke(receiver: CommonLogBuilder) {
    receiver.extras[key] = value.toString()
  }
}
