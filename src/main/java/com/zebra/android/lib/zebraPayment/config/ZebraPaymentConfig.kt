package com.zebra.android.lib.zebraPayment.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.IPaymentChannelConfig
import unnamed.IPaymentConfig
import unnamed.PaymentChannelConfigImpl
import unnamed.ShareInfoProvider

/**
 * Must match the path ZebraPaymentConfigManager looks up.
 */
@Route(path = "/IZebraPaymentConfig/IZebraPaymentConfig")
class ZebraPaymentConfig : IZebraPaymentConfig {

    override fun init(context: Context?) {
    }

    /**
     * Created once per instance on first access and reused afterwards.
     */
    override val paymentConfig: IPaymentConfig  by lazy {
        ShareInfoProvider()
    }

    override val paymentChannelConfig: IPaymentChannelConfig by lazy {
        PaymentChannelConfigImpl()
    }
}
