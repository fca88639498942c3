/*
 * Action that asks the web API handler to close the web view.
 */
package com.vallenix.android.zebraenglish.webapp

class RedirectToCloseAction(private val api: WebAppApi): Function0<Unit> {
    override fun invoke() {
        api.webApiHandler.closeWebView()
    }
}
