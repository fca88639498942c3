/*
 * Resolves a view from an activity by id each time it is invoked, throwing NullPointerException
 * when the activity holds no such view.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.app.Activity
import android.view.View

internal class ViewByIdActivityLambda(private val activity : Activity, private val id : Int) : () -> View {
    override fun invoke(): View = activity.findViewById<View>(id)
        ?: throw NullPointerException("null cannot be cast to non-null type T of com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt.viewById")
}
