/*
 * Reads the named long extra from the activity's intent on every call.
 */
package com.vallenix.android.zebraenglish.util

import android.app.Activity

internal class IntentLongExtra(private val activity: Activity, private val name: String) : (() -> Long) {
    override fun invoke(): Long {
        // A missing extra and a null intent both give 0, so a stored 0 looks the same as no extra.
        return activity.intent?.getLongExtra(name, 0) ?: 0
    }
}
