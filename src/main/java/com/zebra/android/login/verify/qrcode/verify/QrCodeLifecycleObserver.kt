/*
 * Ties QR code work to the foreground. Resuming starts a fresh load; pausing cancels the load and
 * polling jobs but leaves stateFlow as it was.
 */
package com.zebra.android.login.verify.qrcode.verify

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

//恢复时获取二维码，暂停时取消任务
internal class QrCodeLifecycleObserver(
    private val viewModel: QrCodeVerifyViewModel
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        viewModel.loadJob?.cancel()
        viewModel.scanJob?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModel.loadQrCode()
    }

}
