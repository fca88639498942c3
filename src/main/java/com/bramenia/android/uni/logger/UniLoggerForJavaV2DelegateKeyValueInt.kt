/*
 * Records the int in the builder's extras under the key as decimal text, for example 42 becomes
 * "42".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class UniLoggerForJavaV2DelegateKeyValueInt(val key: String,
                                                     val value: Int)
    : (CommonLogBuilder) -> Unit {
    override fun invoke(builder: CommonLogBuilder) {
        builder.extras[key] = value.toString()
    }
}
