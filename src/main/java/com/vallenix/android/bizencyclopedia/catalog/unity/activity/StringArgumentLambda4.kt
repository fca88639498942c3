/*
 * Reads the String intent extra named name, or null when the intent, extras or key is absent.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.app.Activity

class StringArgumentLambda4(private val activity: Activity, private val name: String) :
    () -> String? {
    override fun invoke(): String? {
        val intent = activity.intent
        val extras = intent?.extras
        // A non-String value under the key makes the cast throw.
        return (if (intent != null && extras != null) {
            extras.get(name)
        } else {
            null
        }) as String?
    }
}
