package com.zebra.android.login.verify.auth

import kotlinx.coroutines.flow.collect
import unnamed.BizTagProvider
import unnamed.onError
import unnamed.onSuccessBody

/**
 * Emits false on loading for a null or empty code, and on an auth error; emits true only after a
 * successful body.
 */
suspend fun AuthVerifyViewModel.authVerify(code: String?) {
    if (code.isNullOrEmpty()) {
        loading.emit(false)
        return
    }
    AuthVerifyApi.instance.getService().auth(code)
        .onError {
            BizTagProvider.tagBuilder.buildTag(this@authVerify)
                .f(it.error, "auth onError ")
            loading.emit(false)
        }
        .onSuccessBody {
            BizTagProvider.tagBuilder.buildTag(this@authVerify)
                .d("auth success")
            loading.emit(true)
        }
        .collect()
}
