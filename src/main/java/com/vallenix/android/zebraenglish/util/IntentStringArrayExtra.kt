/*
 * Reads the named string array extra from the activity's intent on every call, giving null when
 * the intent or the extra is absent.
 */
package com.vallenix.android.zebraenglish.util

import android.app.Activity

internal class IntentStringArrayExtra(private val activity: Activity, private val name: String) : (() -> Array<String>?) {
    override fun invoke(): Array<String>? {
        return activity.intent?.getStringArrayExtra(name)
    }
}
