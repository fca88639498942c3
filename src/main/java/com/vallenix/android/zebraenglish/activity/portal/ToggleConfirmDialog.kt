/*
 * Shows the confirm dialog when the flag is true and dismisses it otherwise.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.zebraenglish.dialog.util.dismissDialogForJava
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import unnamed.ConfirmDialogFragment

fun EditProfileActivity.setConfirmDialogState(show: Boolean) {

    if (show) {
        showDialogForJava(
            supportFragmentManager,
            ConfirmDialogFragment::class.java,
            this,
            ConfirmDialogFragment::class.java.simpleName,
            false,
            null,
            null
        )
    } else {
        // Dismissal passes the same class and simple-name tag used when showing, so the two calls
        // must stay in step.
        dismissDialogForJava(
            supportFragmentManager,
            ConfirmDialogFragment::class.java,
            this,
            ConfirmDialogFragment::class.java.simpleName,
            false
        )
    }
}
