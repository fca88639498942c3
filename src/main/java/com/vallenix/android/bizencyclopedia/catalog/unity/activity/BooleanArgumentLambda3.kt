/*
 * Reads the Boolean intent extra named name on each invoke.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.app.Activity

class BooleanArgumentLambda3(private val activity: Activity, private val name: String) :
    () -> Boolean {
    override fun invoke(): Boolean {
        val intent = activity.intent
        val extras = intent?.extras
        // A missing intent, extras or key, or a non-Boolean value, makes the cast throw.
        return (if (intent != null && extras != null) {
            extras.get(name)
        } else {
            null
        }) as Boolean
    }
}
