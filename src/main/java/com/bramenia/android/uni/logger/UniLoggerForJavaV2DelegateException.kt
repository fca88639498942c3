/*
 * Sets the builder's throwable property to the throwable captured when this object was
 * constructed.
 */
package com.bramenia.android.uni.logger

import unnamed.CommonLogBuilder

internal class UniLoggerForJavaV2DelegateException(val throwable: Throwable)
    : (CommonLogBuilder) -> Unit {
    override fun invoke(builder: CommonLogBuilder) {
        builder.throwable = throwable
    }
}
