/*
 * Logs the call, then makes the status bar transparent on api.activity; it does nothing else when
 * there is no activity.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.StatusBarUtil

class SetStatusBarTranslucentAction(
    private val api: WebAppApi
) : () -> Unit {

    override fun invoke() {
        api.log("setStatusBarTranslucent")
        api.activity?.let { StatusBarUtil.setTransparentStatusBar(it) }
    }
}
