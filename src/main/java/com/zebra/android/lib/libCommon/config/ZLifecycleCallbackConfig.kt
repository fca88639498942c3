/*
 * Provides lifecycle settings whose getters run again on every access: two read flags from the
 * config service's switch manager, and one builds a list of callback factories based on the device
 * type.
 */
package com.zebra.android.lib.libCommon.config

import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.splash.SplashServiceApi
import com.zebra.service.config.ConfigServiceApi
import unnamed.MissionManagerCallback
import unnamed.ZLifecycleSettings

class ZLifecycleCallbackConfig : ZLifecycleSettings {
    override val isUseNewBundleClassLoaderFix: Boolean
        get() = ConfigServiceApi.getSwitchManager().getBoolean("libCommon.useNewBundleClassLoaderFix", false)

    override val isNeedHideNavigation: Boolean
        get() {
            val configKey = "class.inclass.mainclass.base.needhidenavigation"
            val defaultValue = true
            // Unlike isUseNewBundleClassLoaderFix, this reads through getCachedBooleanByKey, and
            // the value falls back to true.
            return ConfigServiceApi.getSwitchManager().getCachedBooleanByKey(configKey, defaultValue)
        }

    /**
     * The list holds factories, not callbacks. Each call to a factory gets a new callback from
     * SplashServiceApi, and special devices get none.
     */
    override val lifecycleCallbackFactories: List<() -> MissionManagerCallback>
    get() {
        return if (ProductConfigManager.isSpecialDevice()) {
            emptyList()
        } else {
            // 返回启动页的生命周期回调创建函数
            listOf(
                { SplashServiceApi.createCommonCallback() }
            )
        }
    }

}
