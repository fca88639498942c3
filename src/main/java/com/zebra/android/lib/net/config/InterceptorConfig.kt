/*
 * Configures the HTTP client's interception: an enabled flag, a set of method-and-path call rules,
 * an ordered application interceptor list and an empty network interceptor list.
 */
package com.zebra.android.lib.net.config

import com.vallenix.android.sigauth.SigAuthInterceptor
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.download.DownloaderServiceApi
import okhttp3.Interceptor
import unnamed.InterceptorSettings
import unnamed.TraceIdInterceptor

class InterceptorConfig : InterceptorSettings {
    override val allowedCallRules by lazy {
        setOf(
            "POST:/accounts/android/cutSubUser"
        )
    }

    override val isEnabled = true

    override val interceptors
        get() = buildList {
            add(AccountServiceApi.cookieHelper.requestInterceptor)
            // This is added only when the account service returns a non-null interceptor.
            AccountServiceApi.loginBlockHelper.interceptor?.let { add(it) }
            add(AccountServiceApi.cookieHelper.responseInterceptor)
            add(DownloaderServiceApi.createGzipInterceptor())
            add(TraceIdInterceptor())
            add(SigAuthInterceptor())
        }

    override val networkInterceptors
        get() =
            listOf<Interceptor>()
}
