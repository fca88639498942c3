/*
 * Exposes the payment and payment-channel configs through the routed IZebraPaymentConfig. Each one
 * is built on its first request and the same instance is returned after that. init does nothing,
 * so the getters need no earlier call.
 */
package com.zebra.android.lib.zebraPayment.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.PaymentChannelConfig
import unnamed.PaymentConfig
import unnamed.PaymentChannelConfigImpl
import unnamed.ShareInfoProvider

@Route(path = "/IZebraPaymentConfig/IZebraPaymentConfig")
class ZebraPaymentConfig : IZebraPaymentConfig {

    override fun init(context: Context?) {
    }

    /**
     * This is kept as a Lazy object instead of a delegate, and .value builds the ShareInfoProvider
     * only once.
     */
    private val paymentConfig = lazy {
        ShareInfoProvider()
    }

    override fun getPaymentConfig(): PaymentConfig = paymentConfig.value

    private val paymentChannelConfig = lazy {
        PaymentChannelConfigImpl()
    }

    override fun getPaymentChannelConfig(): PaymentChannelConfig = paymentChannelConfig.value
}
