/*
 * Maps payment outcomes onto api.onPayResult: cancel and failure send their entry from
 * paymentErrorCode, success sends 0, and each outcome is also written to the local and remote
 * logs.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.log.SlsClog
import unnamed.ActivityHandle
import unnamed.Logger4
import unnamed.PaymentCallback

class PayCallbackAdapter(val api: WebAppApi) : PaymentCallback {
    override fun onPaymentCanceled() {
        api.onPayResult(api.paymentErrorCode[api.PAYMENT_ERROR_PAY_CANCELED])
        Logger4.i(api.PAYMENT_ERROR_PAY_CANCELED)
        SlsClog.getInstance().logAdrPay(api.PAYMENT_ERROR_PAY_CANCELED)
    }

    override fun onPaymentFailed() {
        api.onPayResult(api.paymentErrorCode[api.PAYMENT_ERROR_PAY_FAILED])
        Logger4.i(api.PAYMENT_ERROR_PAY_FAILED)
        SlsClog.getInstance().logAdrPay(api.PAYMENT_ERROR_PAY_FAILED)
    }

    override fun onPaymentDone() {
        // Zero is the success code for the page.
        api.onPayResult(0)
        Logger4.i("${api.TAG} pay success")
        SlsClog.getInstance().logAdrPay("${api.TAG} pay success")
    }

    override fun getActivity(): ActivityHandle {
        // Throws if the API holds no activity when this is called.
        return api.activity!!
    }
}
