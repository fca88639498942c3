/*
 * Reads the named integer list extra from the activity's intent on every call, giving null when
 * the intent or the extra is absent.
 */
package com.vallenix.android.zebraenglish.util

import android.app.Activity

internal class IntentIntArrayListExtra(private val activity: Activity, private val name: String) : (() -> ArrayList<Int>?) {
    override fun invoke(): ArrayList<Int>? {
        return activity.intent?.getIntegerArrayListExtra(name)
    }
}
