/*
 * Sends an auth code to the verify service and reports the outcome as a boolean on the view
 * model's verifyEvents, logging the error or success.
 */
package com.zebra.android.login.verify.auth

import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError
import kotlinx.coroutines.flow.collect
import unnamed.AuthVerifyViewModel
import unnamed.BizTagProvider

suspend fun AuthVerifyViewModel.authVerify(code: String?) {
    // Null or empty codes never reach the network and emit false at once.
    if (code.isNullOrEmpty()) {
        verifyEvents.emit(false)
        return
    }
    // The chain ends in collect(), so this function suspends until the request flow finishes.
    AuthVerifyApi.instance.service.auth(code)
        .onError {
            BizTagProvider.tagBuilder.buildTag(this@authVerify)
                .f(it.exception, "auth onError ")
            verifyEvents.emit(false)
        }
        .onSuccessBody {
            BizTagProvider.tagBuilder.buildTag(this@authVerify)
                .d("auth success")
            verifyEvents.emit(true)
        }
        .collect()
}
