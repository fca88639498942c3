/*
 * Dialog callback object that only dismisses the dialog it receives.
 */
package com.bramenia.android.common.dialog

import android.content.DialogInterface

object DismissPositiveAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
