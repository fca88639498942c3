package com.zebra.service.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.api.AppConfigApi
import com.vallenix.android.zebraenglish.switchwrapper.SwitchManager
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.account.AccountServiceApi

@Route(path = "/config/ConfigService")
class ConfigServiceImpl : ConfigService {

    /**
     * The switches are set up by their own startup task; nothing to do here.
     */
    override fun init(context: Context?) {
    }

    override fun getSwitchManager(): SwitchManager {
        return SwitchManager
    }

    override fun getAppConfigHelperCaller(): AppConfigHelperCaller {
        return AppConfigHelper
    }

    override fun getAppConfigApi(): AppConfigApi {
        return AppConfigApi.InstanceHolder.instance
    }

    /**
     * Reads the app-config values through the remote switches; a refresh reloads every config.
     */
    private object AppConfigHelper : AppConfigHelperCaller {

        override fun getConfigValue(): Int = SwitchManager.getInt("android.appconfig.enableWebHttp", 1)

        // 0 is the online environment.
        override fun getEnvType(): Int = if (ProductConfigManager.getInstance().isOnlineEnv()) 0 else 1

        override fun getMaxDelay(): Int = SwitchManager.getInt("android.appconfig.recognize.delay", 0)

        override fun getUserId(): Int = AccountServiceApi.userLogic.userId

        override fun refresh() {
            SwitchManager.clear()
        }

        override fun fetchAppConfig() {
            SwitchManager.clear()
        }
    }
}
