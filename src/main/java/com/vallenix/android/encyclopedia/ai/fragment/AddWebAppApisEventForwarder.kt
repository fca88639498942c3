/*
 * Turns a fragment's web view into an (event, data) function, handing each call to
 * dispatchWebEvent.
 */
package com.vallenix.android.encyclopedia.ai.fragment

import com.vallenix.android.ytkjsbridge.dispatchWebEvent

internal class AddWebAppApisEventForwarder(
    private val fragment: PediaAiWebAppFragment
) : (String, Any?) -> Unit {
    override fun invoke(event: String, data: Any?) {
        // The webView is read on every call rather than captured once.
        fragment.webView.dispatchWebEvent(event, data)
    }
}
