package com.vallenix.android.zebraenglish.payment.data

import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.android.lib.zebraPayment.ZebraPaymentConfigManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.RouterInitializer

/**
 * The payment library finds its config at /IZebraPaymentConfig/IZebraPaymentConfig: the app pay
 * channels are the pedia WeChat and Alipay ones, and a payment registers with the WeChat app id of
 * the product config (as the share agent does).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentChannelRouteTest {

    @Test
    fun payChannelsAndAppIdComeFromTheRoutedConfig() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.setApplication(app)
        ProductConfigManager.instance = ProductConfigManager().apply {
            config = UniConfig(UniConfig.PackageMode.TEST, "wx-app-id", "", "", "", "", 0)
        }
        RouterInitializer.init(app)

        assertEquals(Payment.PAYCHANNEL_WEIXIN_PEDIA, Payment.PAYCHANNEL_WEIXIN_APP)
        assertEquals(Payment.PAYCHANNEL_ALIPAY_PEDIA, Payment.PAYCHANNEL_ALIPAY_APP)
        assertEquals("wx-app-id", ZebraPaymentConfigManager.config.paymentConfig.appId)
    }
}
