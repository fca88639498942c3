/*
 * A no-argument action that opens a native URL through the router and, for redirects, closes the
 * web view afterwards.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter

class GotoNativeUrlAction(
    private val nativeUrl: String,
    private val isRedirect: Boolean,
    private val api: WebAppApi
) : () -> Unit {

    override fun invoke() {
        ZebraActivityRouter.entry(nativeUrl)
        if (isRedirect) {
            api.webApiHandler.closeWebView()
        }
    }
}
