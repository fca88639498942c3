/*
 * Builder callback that writes an Int under the given key into the builder's extras as text, so -3
 * is stored as "-3".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class KeyValueIntAction(private val key: String, private val value: Int)
  : (CommonLogBuilder) -> Unit {

  override fun invoke(receiver: CommonLogBuilder) {
    receiver.extras[key] = value.toString()
  }
}
