/*
 * Two-argument function that forwards an event name and optional payload to the fragment's web
 * view through the bridge's dispatchEvent.
 */
package com.vallenix.android.encyclopedia.ai

import com.vallenix.android.ytkjsbridge.dispatchEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PediaAiWebAppFragmentAddWebAppApisLambda2(
    private val fragment: PediaAiWebAppFragment
) : Lambda<Unit>(2), Function2<String, Any?, Unit> {

    override fun invoke(event: String, data: Any?) {
        fragment.webView.dispatchEvent(event, data)
    }
}
