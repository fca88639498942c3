/*
 * Starts an app payment from a prepay response and reports the outcome to a PaymentCallback host.
 * Callers set host, then start the payment, and startPayment runs on a background coroutine.
 * Without prepay parameters, startPayment posts a done or failed callback to the main thread. With
 * parameters, it hands Alipay to an AlipayPayTask thread or sends a WeChat PayReq, whose result
 * comes back through onResp. Each path that reports an outcome here also sets wxEventHandler to
 * null.
 */
package com.vallenix.android.zebraenglish.payment.utils

import android.os.Handler
import androidx.core.util.Pair
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.payment.data.Payment
import com.vallenix.android.zebraenglish.payment.data.PrepayResponse
import com.vallenix.payment.PaymentHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.lib.zebraPayment.ZebraPaymentConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AlipayPayTask
import unnamed.AppUtils2
import unnamed.Logger
import unnamed.PaymentCallback

class ZPayment : PaymentHelper(), IWXAPIEventHandler {
    var host: PaymentCallback? = null

    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that constructs
     * ZPayment.
     */
    val handler = Handler()

    /**
     * Null when there is no host or its activity is not a YtkActivity; that null is then passed to
     * the WeChat API factory as the context.
     */
    fun currentActivity(): YtkActivity? {
        val activity = host?.activity
        return if (activity is YtkActivity) activity else null
    }

    /**
     * @return <IsWeixinInstalled, IsWeixinPaySupported>; the first is null when no WeChat API could be created
     */
    val weixinInstallState: Pair<Boolean?, Boolean>
        get() {
            val api = WXAPIFactory.createWXAPI(currentActivity(), "", ZebraPaymentConfigManager.config.paymentConfig.isNotDebugMode())
            val isWXAppInstalled = api?.isWXAppInstalled
            // A null API counts as 0, so support is false; otherwise the SDK's reported API level
            // must reach the fixed threshold.
            val isSupportWechatPay = (api?.wxAppSupportAPI
                    ?: 0) >= 570425345
            return Pair(isWXAppInstalled, isSupportWechatPay)
        }

    /**
     * Returns at once; the payment runs on Dispatchers.Default with blockingPaidCheck false, so
     * missing prepay parameters are reported as a failure.
     */
    fun handlePaymentFromWebApi(prepayResponse: PrepayResponse?, payChannel: Int) {
        GlobalScope.launch(Dispatchers.Default) {
            startPayment(this@ZPayment, prepayResponse, payChannel, false)
        }
    }

    override fun onReq(baseReq: BaseReq) {
    }

    companion object {
        fun reportLog(msg: String) {
            Logger.info(msg)
            SlsClog.getInstance().logAdrPay(msg)
        }

        fun startPayment(payment: ZPayment, prepayResponse: PrepayResponse?, payChannel: Int,
                         blockingPaidCheck: Boolean) {
            val prePayParams: Map<String, String>? = prepayResponse?.prepayParams
            val id = prepayResponse?.paymentId
            // A null response and a response with a null parameter map both land here;
            // blockingPaidCheck decides between reporting done and reporting failure.
            if (prePayParams == null) {
                if (blockingPaidCheck) {
                    Logger.debug("Pay PayHelper#onPostExecute prePayResponse is success")
                    val runnable = Runnable {
                        payment.host?.onPaymentDone()
                        wxEventHandler = null
                    }
                    // Host callbacks are posted to the main Looper because startPayment runs on a
                    // background dispatcher.
                    AppUtils2.mainHandler.post(runnable)
                } else {
                    val runnable = Runnable {
                        payment.host?.onPaymentFailed()
                        wxEventHandler = null
                    }
                    AppUtils2.mainHandler.post(runnable)
                    // Example: a null response logs "prePayResponse null, id:-1, params size:-1".
                    reportLog("prePayResponse null, id:" + (id ?: -1) + ", params size:" + (prepayResponse?.prepayParams?.size
                            ?: -1))
                }
            } else {
                // A channel that is neither Alipay nor WeChat falls through with no callback and
                // no log.
                if (payChannel == Payment.PAYCHANNEL_ALIPAY_APP) {
                    Logger.debug("Pay PayHelper#onPostExecute payByAlipay")
                    val runnable: Runnable = AlipayPayTask(payment, prepayResponse)
                    Thread(runnable).start()
                } else if (payChannel == Payment.PAYCHANNEL_WEIXIN_APP) {
                    Logger.debug("Pay PayHelper#onPostExecute WeiXin")
                    val req = PayReq()
                    // A missing key leaves the matching PayReq field null.
                    req.appId = prePayParams["appid"]
                    req.partnerId = prePayParams["partnerid"]
                    req.prepayId = prePayParams["prepayid"]
                    req.nonceStr = prePayParams["noncestr"]
                    req.timeStamp = prePayParams["timestamp"]
                    req.packageValue = prePayParams["package"]
                    req.sign = prePayParams["sign"]
                    val api = WXAPIFactory.createWXAPI(payment.currentActivity(), req.appId, ZebraPaymentConfigManager.config.paymentConfig.isNotDebugMode())
                    // If the factory returns null, neither call runs and no host callback is
                    // posted from here.
                    api?.registerApp(req.appId)
                    api?.sendReq(req)
                }
            }
        }
    }

    override fun onResp(baseResp: BaseResp) {
        reportLog("Weixin status: " + baseResp.errCode)
        // Only the cancel code is handled separately; every other errCode, including error codes,
        // reaches onPaymentDone.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            Logger.debug("Pay PayHelper#onResq payByWeiXin cancel")
            host?.onPaymentCanceled()
            wxEventHandler = null
        } else {
            host?.onPaymentDone()
            wxEventHandler = null
        }
    }
}
