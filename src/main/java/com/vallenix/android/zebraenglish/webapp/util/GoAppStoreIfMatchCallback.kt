/*
 * Opens the app store through AppStoreLauncher every time it is invoked.
 */
package com.vallenix.android.zebraenglish.webapp.util

internal class GoAppStoreIfMatchCallback : () -> Unit {
    override fun invoke() {
        AppStoreLauncher.launch()
    }
}
