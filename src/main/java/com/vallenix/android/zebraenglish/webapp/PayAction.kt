/*
 * Starts an in-app payment from a prepay JSON sent by the page. It stores onReturn and the chosen
 * channel on the WebAppApi, wires a ZPayment to a PayCallbackAdapter and sets PaymentHelper's
 * config and handler, then either launches payment or reports a local error code through
 * api.onPayResult. Later outcomes arrive on the adapter, which also calls onPayResult.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import com.vallenix.android.zebraenglish.payment.data.Payment
import com.vallenix.android.zebraenglish.payment.data.PrepayResponse
import com.vallenix.android.zebraenglish.payment.utils.ZPayment
import com.vallenix.payment.PaymentHelper
import com.zebra.android.lib.zebraPayment.ZebraPaymentConfigManager
import unnamed.Logger
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import org.json.JSONObject
import unnamed.GsonUtils
import unnamed.PaymentCallbackWrapper
import unnamed.PaymentConfigInfo

class PayAction(private val type: String, private val prepay: JSONObject, private val api: WebAppApi, private val onReturn: (result: JSONObject) -> Unit) : Function0<Unit> {

    override fun invoke() {
        Logger.tag("${BizTag.HomeSale.tag}-${ContainerTag.WebappContainer.tag}-null").i("pay type=$type, prepay=$prepay")
        try {
            // Stored before anything that can throw, so onPayResult can reach this callback; the
            // catch block clears it again.
            api.payOnReturn = onReturn
            val prepay = GsonUtils.fromJson2<PrepayResponse>(prepay.toString(), PrepayResponse::class.java)
            val callback = PayCallbackAdapter(api)
            val payment = ZPayment()
            payment.host = PaymentCallbackWrapper(callback)
            val paymentConfig = ZebraPaymentConfigManager.config.paymentConfig
            // Shared PaymentHelper state is replaced on every call with this payment's config and
            // handler.
            PaymentHelper.payConfig = PaymentConfigInfo(paymentConfig.appId, paymentConfig.appKey)
            PaymentHelper.wxEventHandler = payment
            // Only an exact match selects the first channel; any other type, including unknown
            // ones, takes the second branch.
            if (type == "alipay") {
                api.payChannel = Payment.PAYCHANNEL_ALIPAY_APP
                payment.handlePaymentFromWebApi(prepay, api.payChannel)
            } else {
                api.payChannel = Payment.PAYCHANNEL_WEIXIN_APP
                val weixinInstallState = payment.weixinInstallState
                // A null in either pair element counts as false, so unknown state blocks payment
                // with an error code.
                val install = weixinInstallState.first == true
                val support = weixinInstallState.second == true
                if (!install) {
                    api.onPayResult(api.paymentErrorCode[api.PAYMENT_ERROR_NO_WECHAT])
                } else if (!support) {
                    api.onPayResult(api.paymentErrorCode[api.PAYMENT_ERROR_LOW_WECHAT])
                } else {
                    payment.handlePaymentFromWebApi(prepay, api.payChannel)
                }
            }
        } catch (e: Throwable) {
            api.logger.e(e, "pay failed")
            JsCallbackUtils.invokeError(onReturn, e)
            api.payOnReturn = null
            api.payChannel = -1
        }
    }
}
