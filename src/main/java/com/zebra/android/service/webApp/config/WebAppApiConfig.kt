/*
 * Implements ShareAndPayBridge for the web app. It reports whether the new WeChat share applies,
 * forwards pay requests to PaySdkManager and delegates the pay-support check to BrandHelper.
 */
package com.zebra.android.service.webApp.config

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.oplus.pay.opensdk.statistic.helper.BrandHelper
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.oppo.PaySdkManager
import com.zebra.service.config.ConfigServiceApi
import unnamed.ShareAndPayBridge

class WebAppApiConfig : ShareAndPayBridge {
    private val newWeChatShare by lazy {
        ConfigServiceApi.getSwitchManager().getBoolean("pedia.newWeChatShareSwitchKey", false)
    }

    /**
     * The switch is read only when the product check passes. Both lazies are evaluated once per
     * instance, so a later switch change is not seen.
     */
    private val useNewWechatShareLazy: Boolean by lazy {
        ProductConfigManager.isProduct5000013() && newWeChatShare
    }

    override fun getUseNewWechatShare(): Boolean = useNewWechatShareLazy

    override fun oppoPay(
        activity: Activity,
        prePayToken: String,
        lifecycleOwner: LifecycleOwner,
        function: ((String) -> Unit)?,
    ) {
        // The callback is passed through unchanged and may be null.
        PaySdkManager.INSTANCE.startPay(activity, prePayToken, lifecycleOwner, function)
    }

    override fun supportOppoPay(context: Context): Boolean {
        return BrandHelper.a(context)
    }

    /**
     * Both share calls and the page-loaded hook do nothing here.
     */
    override fun shareText(title: String, content: String) {

    }

    override fun shareWebPage(skuId: String, revenue: String, currency: String, lessonType: String) {

    }

    override fun onPageLoaded(pageTag: String, from: String) {

    }

}
