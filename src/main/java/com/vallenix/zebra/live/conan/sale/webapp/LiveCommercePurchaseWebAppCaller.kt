/*
 * Forwards the purchase float-window press to the web page: floatWindowPressed hands a Runnable to
 * runWhenJsReady, and the static helper makes the callJs call.
 */
package com.vallenix.zebra.live.conan.sale.webapp

import com.vallenix.android.ytkjsbridge.callJs
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.PurchaseWebviewCaller

class LiveCommercePurchaseWebAppCaller(private val fragment: LiveWebAppFragment) : PurchaseWebviewCaller {

    override fun floatWindowPressed() {
        fragment.runWhenJsReady(Runnable { sendFloatWindowPressed(fragment) })
    }

    companion object {
        @JvmStatic
        fun sendFloatWindowPressed(fragment: LiveWebAppFragment) {
            fragment.webView.callJs("floatWindowPressed")
        }
    }
}
