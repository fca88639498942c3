/*
 * Records the long in the builder's extras under the key as decimal text, for example 42L becomes
 * "42".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class UniLoggerForJavaV2DelegateKeyValueLong(val key: String,
                                                      val value: Long)
    : (CommonLogBuilder) -> Unit {
    override fun invoke(builder: CommonLogBuilder) {
        builder.extras[key] = value.toString()
    }
}
