/*
 * Serves as the dismiss listener for a home dialog. It clears the shared showing flag, runs the
 * caller's dismiss callback and refreshes the idle state, then after 1000 ms asks HomeDialogHelper
 * to show the next queued dialog.
 */
package com.zebra.pedia.home.service.internal

import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.dialog.DialogType
import unnamed.ViewUtilsKt2

internal class DialogDismissHandler(
    private val dialogType: DialogType,
    private val onDismiss: (BaseHomeDialogFragment) -> Unit,
    private val dialog: BaseHomeDialogFragment,
) : (BaseHomeDialogFragment) -> Unit {
    override fun invoke(dismissDialog: BaseHomeDialogFragment) {
        HomeDialogHelper.logDebug("dialogType: $dialogType dismiss")
        HomeDialogHelper.dialogShowing = false
        onDismiss(dialog)
        HomeDialogHelper.updateIdleState()
        ViewUtilsKt2.postDelayedToMain(1000) {
            HomeDialogHelper.invokeDialogIfPossible()
        }
    }
}
