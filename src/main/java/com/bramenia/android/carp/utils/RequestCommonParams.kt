package com.bramenia.android.carp.utils

import unnamed.HeaderInfo
import unnamed.ObservableValue

internal data class RequestCommonParams(
        private val observable: ObservableValue<HeaderInfo>,
        private val sdkVersion: String
) {
    var code: Int = 0; private set
    var message: String = ""; private set

    init {
        // code and message follow each value the observable delivers and stay 0 and empty until
        // the first one.
        observable.observe {
            code = it.code
            message = it.message
        }
    }
}
