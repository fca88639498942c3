/*
 * Stores the boolean in the builder's extras under the key as text, for example true becomes
 * "true".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class UniLoggerForJavaV2DelegateKeyValueBoolean(val key: String,
                                                         val value: Boolean)
    : (CommonLogBuilder) -> Unit {
    override fun invoke(builder: CommonLogBuilder) {
        builder.extras[key] = value.toString()
    }
}
