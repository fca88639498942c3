/*
 * Shows the loading dialog while progress is true and hides it once progress is false.
 */
package com.vallenix.android.zebraenglish.activity.portal

import unnamed.LoadingDialogHelper

fun EditProfileActivity.updateLoadingState(progress: Boolean) {

    if (progress) {
        LoadingDialogHelper.showKtx(this)
    } else {
        LoadingDialogHelper.hide(this)
    }
}
