/*
 * Alert shown when trial registration fails. It routes the base dialog's confirm, cancel and back
 * events to listeners supplied through ListenableDialog.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.zensazo.android.common.fdialog.AlertDialog
import unnamed.ListenableDialog
import unnamed.NetworkDiagnoseRouter

class TrialRegisterFailedAlertDialog : AlertDialog(), ListenableDialog {

    private var positiveListener: (() -> Unit)? = null

    // By default, cancelling starts a network diagnosis.
    private var cancelListener: (() -> Unit)? = {
        // app context, the one domain, no CDN list, no traceroute (defaults mask 1 | 4 | 8)
        NetworkDiagnoseRouter.startNetworkDiagnose(
            null,
            ArrayList(listOf("diagnosis.example")), null, false, 13
        )
    }

    override fun getDialogTitle() = "诊断网络"

    override fun getDialogMessage() = "网络错误，请重试"

    override fun getPositiveText() = "重试"

    override fun setPositiveListener(function: (() -> Unit)?) {
        positiveListener = function
    }

    /**
     * Setting null removes the default network diagnosis, so cancelling then does only what the
     * base class does.
     */
    override fun setCancelListener(function: (() -> Unit)?) {
        cancelListener = function
    }

    override fun onBackPressed() {
        // Back is handled exactly like the cancel button, so it also fires the cancel listener.
        onCancel()
    }

    override fun onConfirm() {
        // The base handler runs before the listener, and the same order is used in onCancel.
        super.onConfirm()
        positiveListener?.invoke()
    }

    override fun onCancel() {
        super.onCancel()
        cancelListener?.invoke()
    }

    override fun cancelable() = false
}
