/*
 * Builder callback that writes a Boolean under the given key into the builder's extras as text, so
 * true is stored as "true".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

@Suppress("FunctionName")
internal class KeyValueBooleanAction(private val key: String, private val value: Boolean)
  : (CommonLogBuilder) -> Unit {

  override fun invoke(receiver: CommonLogBuilder) {
    receiver.extras[key] = value.toString()
  }
}
