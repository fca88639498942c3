/*
 * Reads the Int intent extra named name, falling back to defaultValue.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.app.Activity

class IntArgumentLambda7(
    private val activity: Activity,
    private val name: String,
    private val defaultValue: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        val extras = intent?.extras
        // as? yields null for a missing key or a non-Int value, so a String extra "5" returns
        // defaultValue.
        return ((if (intent != null && extras != null) {
            extras.get(name)
        } else {
            null
        }) as? Int) ?: defaultValue
    }
}
