package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.app.Activity
import unnamed.LoadingDialog

/**
 * The app's plain loading dialog, shown over an activity while a share is being prepared.
 */
class ZLoadingDialog(activity: Activity, interceptOutside: Boolean, theme: Int) : LoadingDialog(activity) {
    init {
        // An outside touch closes the dialog only when the caller does not intercept it.
        setCanceledOnTouchOutside(!interceptOutside)
    }

    companion object {
        const val DEFAULT_INTERCEPT_OUTSIDE = true
        const val DEFAULT_THEME = 0
    }
}

object ZLoadingDialogHelper {
    /**
     * Shows a loading dialog over the activity; closing the returned handle dismisses it.
     */
    fun showDefaultLoadingDialog(activity: Activity, interceptOutside: Boolean, theme: Int): unnamed.ResourceCloser {
        val dialog = ZLoadingDialog(activity, interceptOutside, theme)
        dialog.show()
        return unnamed.ResourceCloser { if (dialog.isShowing) dialog.dismiss() }
    }
}
