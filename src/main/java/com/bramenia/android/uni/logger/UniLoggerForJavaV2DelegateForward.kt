/*
 * Marks the builder as verbose and sets its source to the forward category given at construction.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class UniLoggerForJavaV2DelegateForward(val forwardCategory: String)
    : (CommonLogBuilder) -> Unit {
    override fun invoke(builder: CommonLogBuilder) {
        builder.apply {
            verbose = true
            source = forwardCategory
        }
    }
}
