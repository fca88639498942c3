/*
 * Puts the float into the builder's extras under the key as toString text, for example 2.0f
 * becomes "2.0".
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class UniLoggerForJavaV2DelegateKeyValueFloat(val key: String,
                                                       val value: Float)
    : (CommonLogBuilder) -> Unit {
    override fun invoke(builder: CommonLogBuilder) {
        builder.extras[key] = value.toString()
    }
}
