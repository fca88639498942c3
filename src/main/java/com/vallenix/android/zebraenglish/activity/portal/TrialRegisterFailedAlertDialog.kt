package com.vallenix.android.zebraenglish.activity.portal

import unnamed.AccountHolder
import unnamed.CollectionUtils3
import unnamed.NetworkDiagnoseRouter
import unnamed.pd0
import unnamed.uf

class TrialRegisterFailedAlertDialog : uf(), pd0 {

    private var positiveListener: (() -> Unit)? = null

    // By default, cancelling starts a network diagnosis.
    private var cancelListener: (() -> Unit)? = {
        NetworkDiagnoseRouter.startNetworkDiagnose(
            AccountHolder.getInstance().getUserId(),
            ArrayList(CollectionUtils3.listOfSingle("diagnosis.example"))
        )
    }

    override fun getTitle() = "诊断网络"

    override fun getMessage() = "网络错误，请重试"

    override fun getPositiveText() = "重试"

    override fun setPositiveListener(function: (() -> Unit)?) {
        positiveListener = function
    }

    /**
     * Passing null removes the default network-diagnosis action, leaving cancel with no extra
     * effect.
     */
    override fun setCancelListener(function: (() -> Unit)?) {
        cancelListener = function
    }

    /**
     * Back acts as cancel, so it also runs the cancel listener.
     */
    override fun onBackPressed() {
        onCancel()
    }

    override fun onConfirm() {
        // The base handling runs first, then the listener; no default listener exists for confirm.
        super.onConfirm()
        positiveListener?.invoke()
    }

    override fun onCancel() {
        super.onCancel()
        cancelListener?.invoke()
    }

    /**
     * Not cancelable, so closing goes only through confirm, cancel or back.
     */
    override fun cancelable() = false
}
