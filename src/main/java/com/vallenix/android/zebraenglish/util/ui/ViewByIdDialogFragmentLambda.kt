/*
 * Finds a view by id inside a DialogFragment's dialog on each call, throwing NullPointerException
 * when the dialog is not created yet or lacks the view.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.view.View
import androidx.fragment.app.DialogFragment

internal class ViewByIdDialogFragmentLambda(private val fragment : DialogFragment, private val id : Int) : () -> View {
    override fun invoke(): View = fragment.dialog?.findViewById<View>(id)
        ?: throw NullPointerException("null cannot be cast to non-null type T of com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt.viewById")
}
