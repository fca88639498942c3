/*
 * Reads the named int array extra from the activity's intent on every call, giving null when the
 * intent or the extra is absent.
 */
package com.vallenix.android.zebraenglish.util

import android.app.Activity

internal class IntentIntArrayExtra(private val activity: Activity, private val name: String) : (() -> IntArray?) {
    override fun invoke(): IntArray? {
        return activity.intent?.getIntArrayExtra(name)
    }
}
