/*
 * Holds an SDK version plus a code and message copied from the hostProductId and hostAppVersion of
 * each CommonState the observable reports.
 */
package com.bramenia.android.carp.utils

import unnamed.CommonState
import unnamed.ObservableValue

data class RequestCommonParams(
        private val observable: ObservableValue<CommonState>,
        val sdkVersion: String
) {
    var code: Int = 0; private set
    var message: String = ""; private set

    init {
        observable.addListener {
            code = it.hostProductId
            message = it.hostAppVersion
        }
    }
}
