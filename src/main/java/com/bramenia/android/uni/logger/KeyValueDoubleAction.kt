/*
 * Builder callback that writes a Double under the given key into the builder's extras as text, so
 * 0.5 is stored as "0.5".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class KeyValueDoubleAction(private val key: String, private val value: Double)
  : (CommonLogBuilder) -> Unit {

  override fun invoke(receiver: CommonLogBuilder) {
    receiver.extras[key] = value.toString()
  }
}
