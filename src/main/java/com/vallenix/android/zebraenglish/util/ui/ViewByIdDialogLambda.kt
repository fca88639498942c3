/*
 * Finds a view by id inside a Dialog on each call, throwing NullPointerException when the dialog
 * holds no such view.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.app.Dialog
import android.view.View

internal class ViewByIdDialogLambda(private val dialog : Dialog, private val id : Int) : () -> View {
    override fun invoke(): View = dialog.findViewById<View>(id)
        ?: throw NullPointerException("null cannot be cast to non-null type T of com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt.viewById")
}
