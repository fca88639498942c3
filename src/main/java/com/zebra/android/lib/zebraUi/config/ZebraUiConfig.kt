/*
 * Supplies UI settings to a shared UI library as the routed implementation of IZebraUiConfig. The
 * toast providers are created lazily, once per instance, and then reused. The parent-verification
 * dialog is built fresh on every call. Web HTTP and the device checks are read from the config and
 * product services on each call, so none of that state is cached here.
 */
package com.zebra.android.lib.zebraUi.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.dialog.VerifyParentDialogMain
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.config.ConfigServiceApi
import unnamed.BaseDialogFragment
import unnamed.ConfigBooleanProvider
import unnamed.DefaultToastConfig
import unnamed.DefaultToastZConfig
import unnamed.ToastZConfig

@Route(path = "/IZebraUiConfig/IZebraUiConfig")
class ZebraUiConfig : IZebraUiConfig {

    /**
     * Built on the first getToastConfig call, and that same instance is returned on every later
     * call.
     */
    private val toastConfig: Lazy<ConfigBooleanProvider> = lazy { DefaultToastConfig() }

    override fun getToastConfig(): ConfigBooleanProvider = toastConfig.value

    private val toastZConfig: Lazy<ToastZConfig> = lazy { DefaultToastZConfig() }

    override fun getToastZConfig(): ToastZConfig = toastZConfig.value

    override fun getVerifyParentDialog(): BaseDialogFragment = VerifyParentDialogMain()

    override fun isEnableWebHttp(): Boolean {
        // Only environment type 0 enables web HTTP; any other value returns false.
        val isAppOnline = ConfigServiceApi.getAppConfigHelperCaller().getEnvType() == 0
        return isAppOnline
    }

    override fun init(context: Context?) {

    }

    override fun isLargeScreen(): Boolean {
        return ProductConfigManager.isSpecialDevice()
    }


    override fun isYFDPad(): Boolean = ProductConfigManager.isProduct563()

}
