/*
 * Finds a view in an activity by id on each call, yielding null when absent.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.app.Activity
import android.view.View

internal class ViewByIdCanNullActivityLambda(private val activity : Activity, private val id : Int) : () -> View? {
    override fun invoke(): View? = activity.findViewById<View>(id) as? View
}
