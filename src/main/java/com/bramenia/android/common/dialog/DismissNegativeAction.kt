/*
 * Dialog callback object that dismisses whatever dialog it is handed.
 */
package com.bramenia.android.common.dialog

import android.content.DialogInterface

object DismissNegativeAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
