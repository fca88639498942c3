/*
 * Adds the string under the key through the builder's putExtra, while the numeric variants write
 * to extras directly.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class UniLoggerForJavaV2DelegateKeyValueString(val key: String,
                                                        val value: String)
    : (CommonLogBuilder) -> Unit {
    override fun invoke(builder: CommonLogBuilder) {
        builder.putExtra(key, value)
    }
}
