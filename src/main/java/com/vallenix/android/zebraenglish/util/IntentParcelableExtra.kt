/*
 * Reads the named Parcelable extra from the activity's intent on every call, returned untyped, or
 * null when the intent or the extra is absent.
 */
package com.vallenix.android.zebraenglish.util

import android.app.Activity
import android.os.Parcelable

internal class IntentParcelableExtra(private val activity: Activity, private val name: String) : (() -> Parcelable?) {
    override fun invoke(): Parcelable? {
        return activity.intent?.getParcelableExtra(name)
    }
}
