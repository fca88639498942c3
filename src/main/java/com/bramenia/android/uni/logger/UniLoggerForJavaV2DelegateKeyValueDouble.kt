/*
 * Writes the double into the builder's extras under the key as toString text, for example 1.5
 * becomes "1.5".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class UniLoggerForJavaV2DelegateKeyValueDouble(val key: String,
                                                        val value: Double)
    : (CommonLogBuilder) -> Unit {
    override fun invoke(builder: CommonLogBuilder) {
        builder.extras[key] = value.toString()
    }
}
