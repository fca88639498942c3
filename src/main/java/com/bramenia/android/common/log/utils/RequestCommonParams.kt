/*
 * Carries the SDK version plus statusCode and remoteVersion, which the listener registered at
 * construction overwrites from each CommonState the observable emits.
 */
package com.bramenia.android.common.log.utils

import unnamed.CommonState
import unnamed.ObservableValue

data class RequestCommonParams(
    val observable: ObservableValue<CommonState>,
    val sdkVersion: String
) {
    var statusCode: Int = 0
    var remoteVersion: String = ""

    init {
        observable.addListener {
            statusCode = it.hostProductId
            remoteVersion = it.hostAppVersion
        }
    }
}
