/*
 * Serves as the network callback for NetworkChangeObserver and ignores changes unless the activity
 * is at least RESUMED. Regaining a network reloads the code; losing it stops both jobs and writes
 * a Failure state straight into the view model.
 */
package com.zebra.android.login.verify.qrcode.verify

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle

//网络变化时触发，页面处于前台才处理
internal class QrCodeNetworkChangeHandler(
    private val activity: ComponentActivity,
    private val viewModel: QrCodeVerifyViewModel
) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        if (available) {
            //有网
            viewModel.loadQrCode()
        } else {
            //无网
            viewModel.loadJob?.cancel()
            viewModel.scanJob?.cancel()
            viewModel.stateFlow.value = QrCodeVerifyState.Failure(IllegalStateException("network unavailable"))
        }
    }
}
