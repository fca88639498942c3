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
     * Created on first read and then reused for the life of this instance.
     */
    override val toastConfig: ConfigBooleanProvider by lazy { DefaultToastConfig() }

    override val toastZConfig: ToastZConfig by lazy { DefaultToastZConfig() }

    /**
     * Each read builds a new dialog instance, so callers never share one fragment.
     */
    override val verifyParentDialog: BaseDialogFragment
        get() = VerifyParentDialogMain()

    override val isEnableWebHttp: Boolean
        get() {
            // Web HTTP is enabled only when the environment type is 0; any other environment
            // disables it.
            val isAppOnline = ConfigServiceApi.getAppConfigHelperCaller().getEnvType() == 0
            return isAppOnline
        }

    override fun init(context: Context?) {

    }

    override val isLargeScreen: Boolean
        get() {
            return ProductConfigManager.isSpecialDevice()
        }


    override val isYFDPad: Boolean
        get() = ProductConfigManager.isProduct563()

}
