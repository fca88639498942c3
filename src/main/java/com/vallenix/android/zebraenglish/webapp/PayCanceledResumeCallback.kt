/*
 * Reports a canceled payment by passing the canceled error code to the payment result handler.
 */
package com.vallenix.android.zebraenglish.webapp

/**
 * 支付相关
 */

internal class PayCanceledResumeCallback(
    private val webApi: WebAppApi
) : () -> Unit {
    override fun invoke() {
        webApi.onPayResult(
            webApi.paymentErrorCode[webApi.PAYMENT_ERROR_PAY_CANCELED]
        )
    }
}
