/*
 * Builder callback that writes a Float under the given key into the builder's extras as text, so
 * 2.5f is stored as "2.5".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class KeyValueFloatAction(private val key: String, private val value: Float)
  : (CommonLogBuilder) -> Unit {

  override fun invoke(receiver: CommonLogBuilder) {
    receiver.extras[key] = value.toString()
  }
}
