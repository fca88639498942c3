/*
 * Supplies the library-wide settings and helper objects behind ILibCommonConfig, either by
 * building them once or by asking the config, account, privacy and dev-tools services on each
 * call. Helper objects are each held in a lazy property, so a LibCommonConfig instance creates
 * every helper at most once and returns that same object on later calls. Switch, user and privacy
 * answers are not stored; each call queries the service again. The activity lifecycle map depends
 * on which process the call runs in.
 */
package com.zebra.android.lib.libCommon.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.devtools.DevToolsServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import unnamed.AppContextProvider
import unnamed.AppInfoConfig
import unnamed.BaseActivityLifecycle
import unnamed.BitmapCacheConfig
import unnamed.CrashReportUserIdUpdater
import unnamed.DeviceCapabilities
import unnamed.FontUtilsConfig
import unnamed.FontUtilsImpl
import unnamed.ImageUrlResolver
import unnamed.LifecycleCallback
import unnamed.LifecycleRegistry
import unnamed.PadConfigImpl
import unnamed.PageLifeCycleCallback
import unnamed.ProcessNameHelper
import unnamed.StringProvider
import unnamed.Switchable
import unnamed.YtkActivityConfig
import unnamed.YtkActivityConfigImpl
import unnamed.ZLifecycleSettings

/**
 * ARouter registers this class under this path, so callers can get an ILibCommonConfig by path
 * without a compile-time reference to this class.
 */
@Route(path = "/ILibCommonConfig/ILibCommonConfig")
class LibCommonConfig : ILibCommonConfig {

    override fun isLargeScreen(): Boolean =
        ProductConfigManager.isSpecialDevice()
    override fun isAutoRotateForceOpened(): Boolean =
        ProductConfigManager.isProduct563()

    /**
     * Kotlin's lazy runs its block under a lock by default, so if threads call the getter at the
     * same moment for the first time, only one PadConfigImpl is created. The other lazy properties
     * below work the same way.
     */
    private val cachedPadConfig: Switchable by lazy { PadConfigImpl() }
    override fun getPadConfig(): Switchable = cachedPadConfig

    private val cachedDeviceInfoConfig: DeviceCapabilities by lazy { DeviceInfoConfig() }
    override fun getDeviceInfoConfig(): DeviceCapabilities = cachedDeviceInfoConfig

    override fun init(context: Context?) {

    }

    private val cachedZLifecycleCallbackConfig: ZLifecycleSettings by lazy { ZLifecycleCallbackConfig() }
    override fun getZLifecycleCallbackConfig(): ZLifecycleSettings = cachedZLifecycleCallbackConfig

    /**
     * The switch is read again on every call, with true passed as the default value for this key.
     */
    override fun getEnableRxPermissionErrorReturn(): Boolean =
        ConfigServiceApi.getSwitchManager().getBoolean(KEY_ENABLE_RXPERMISSION_ERROR_RETURN, true)

    override fun getUserId(): Int =
        AccountServiceApi.getUserLogic().getUserId()

    override fun getChangeDefaultTimeZone(): Boolean =
        true

    override fun isPostNotificationFrogEnabled(): Boolean =
        false

    /**
     * Passes both arguments to PrivacyServiceApi and returns its Boolean result unchanged.
     */
    override fun waitToPrivacyAgree(needRestart: Boolean, privacyAgreeAction: () -> Unit): Boolean {
        return PrivacyServiceApi.waitToPrivacyAgree(needRestart, privacyAgreeAction)
    }

    override fun isShowSafeCallToast(): Boolean {
        // Returns false for the online host before DevToolsServiceApi is asked, so only non-online
        // hosts can show the toast.
        if (ProductConfigManager.getInstance().isOnlineHost) {
            return false
        }
        return DevToolsServiceApi.isSafeToastEnabled()
    }

    private val cachedFontUtilsConfig: FontUtilsConfig by lazy { FontUtilsImpl() }
    override fun getFontUtilsConfig(): FontUtilsConfig = cachedFontUtilsConfig

    private val cachedBitmapCacheConfig: BitmapCacheConfig by lazy { ImageUrlResolver() }
    override fun getBitmapCacheConfig(): BitmapCacheConfig = cachedBitmapCacheConfig

    private val cachedBuglyHelperConfig: LifecycleCallback by lazy { CrashReportUserIdUpdater() }
    override fun getBuglyHelperConfig(): LifecycleCallback = cachedBuglyHelperConfig

    private val cachedYtkActivityConfig: YtkActivityConfig by lazy { YtkActivityConfigImpl() }
    override fun getYtkActivityConfig(): YtkActivityConfig = cachedYtkActivityConfig

    /**
     * Compares the current process name with the package name on each call. For package "com.x",
     * process "com.x" gets the full registry, "com.x:zebraMoment" gets only a page callback, and
     * "com.x:push" or a null name gets an empty map.
     */
    override fun getActivityLifecycles(): Map<String, BaseActivityLifecycle> {
            val processName = ProcessNameHelper.getProcessName(AppContextProvider.getAppContext())
            val packageName = AppContextProvider.getAppContext().packageName

            return if (processName == packageName) {
                LifecycleRegistry.activityLifecycles
            } else if (processName?.contains(":zebraMoment") == true) {
                // Each call in this process creates a new PageLifeCycleCallback instance.
                mapOf("PageLifeCycleCallbacks" to PageLifeCycleCallback())
            } else {
                emptyMap()
            }
        }

    private val cachedCalendarConfig: StringProvider by lazy { AppInfoConfig() }
    override fun getCalendarConfig(): StringProvider = cachedCalendarConfig

    private val cachedLangUtilsConfig: unnamed.LangUtilsConfig by lazy { LangUtilsConfig() }
    override fun getLangUtilsConfig(): unnamed.LangUtilsConfig = cachedLangUtilsConfig

    companion object {
        /**
         * This key is used by getEnableRxPermissionErrorReturn.
         */
        private const val KEY_ENABLE_RXPERMISSION_ERROR_RETURN =
            "libcommon.rxpermission.errorreturn"
    }
}
