/*
 * Provides web settings at the router path WebConfigManager resolves. It combines a remote switch
 * with a product check for WeChat sharing and passes OPPO payment calls to the payment SDK.
 */
package com.zebra.android.service.web.config

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.oplus.pay.opensdk.statistic.helper.BrandHelper
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.oppo.PaySdkManager
import com.zebra.service.config.ConfigServiceApi

@Route(path = "/IWebConfig/IWebConfig")
class WebConfig : IWebConfig {

    companion object {
        private const val WEB_NEW_WECHAT_SHARE_SWITCH_KEY = "pedia.newWeChatShareSwitchKey"
    }


    /**
     * Read from the switch service once per instance, with false passed in as the fallback.
     */
    private val newWeChatShare by lazy {
        ConfigServiceApi.switchManager.getBoolean(WEB_NEW_WECHAT_SHARE_SWITCH_KEY, false)
    }

    override fun init(context: Context?) {
    }

    override fun getChannelGifRes(): Int {
        return 0
    }

    override val useNewWechatShare: Boolean by lazy {
        // The && short-circuits: when the product check is false the switch is never read, and the
        // result stays fixed after first access.
        ProductConfigManager.isProduct5000013() && newWeChatShare
    }

    override fun oppoPay(
        activity: Activity,
        prePayToken: String,
        lifecycleOwner: LifecycleOwner,
        payCallback: ((payLevel: String) -> Unit)?
    ) {
        PaySdkManager.INSTANCE.startPay(activity, prePayToken, lifecycleOwner, payCallback)
    }

    override fun supportOppoPay(context: Context): Boolean {
        return BrandHelper.a(context)
    }
}
