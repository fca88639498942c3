/*
 * Supplies the logging library's ILogConfig by gathering app, device, user, privacy and
 * environment values from other app services, and is registered as a router service so
 * LogConfigManager can find it. Network and log-path sub-configs are created lazily and reused per
 * instance, version name and code are cached in AppVersionCache once found, and the extensions map
 * and other values are read fresh on every call.
 */
package com.zebra.android.lib.log.config

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.util.AppUtils
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.VendorUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import unnamed.AppContextProvider
import unnamed.DeviceUtils
import unnamed.AppVersionCache
import unnamed.CarpReporterConfig
import unnamed.ClogNetworkConfig
import unnamed.ClogConfigProvider
import unnamed.LogPathProvider
import unnamed.Logger4
import unnamed.NamedValueSource
import unnamed.RequestMeta
import unnamed.UserInfo

/**
 * This path must equal the "/ILogConfig/" + "ILogConfig" path that LogConfigManager builds, or its
 * lookup fails with "has no config".
 */
@Route(path = "/ILogConfig/ILogConfig")
class LogConfig : ILogConfig {
    companion object {
        private const val KEY_SENTRY_PROGUARD_UUID = "puoguardUuid"
        private const val KEY_DEVICE_TYPE = "device-type"
        private const val KEY_VENDOR = "vendor"
        private const val KEY_APP_64_SUPPORT = "appSupport64Bit"
        private const val KEY_DEVICE_64_ARCH = "device64Arch"
    }

    override fun getAppContext(): Application = AppContextProvider.getAppContext()
    override fun getProductId(): Int = ProductConfigManager.getInstance().getProductId()
    override fun getDeviceId(): String = UserInfo.deviceId.toString()
    /**
     * Created on first request and the same instance returned afterwards; the clog and zlog
     * configs below follow the same pattern.
     */
    private val carpConfigLazy: RequestMeta by lazy { CarpReporterConfig() }
    override fun getCarpConfig(): RequestMeta = carpConfigLazy
    private val clogConfigLazy: ClogNetworkConfig by lazy { ClogConfigProvider() }
    override fun getClogConfig(): ClogNetworkConfig = clogConfigLazy

    // Looked up once and kept in AppVersionCache while the cached value is empty
    override fun getVersionName(): String {
            // If the lookup throws NameNotFoundException the error is only logged, the cache stays
            // empty and the next call tries again.
            if (AppVersionCache.versionName.isEmpty()) {
                try {
                    AppVersionCache.versionName = DeviceUtils.getVersionName()
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger4.e(e)
                }
            }
            return AppVersionCache.versionName
        }
    override fun getVersionCode(): String {
            if (AppVersionCache.versionCode.isEmpty()) {
                try {
                    // Fetched with GET_META_DATA, though only the version code is read from it.
                    val packageInfo = DeviceUtils.getPackageManager()
                        .getPackageInfo(DeviceUtils.getPackageName(), PackageManager.GET_META_DATA)
                    // From API 28 the long version code is used because the int field is
                    // deprecated there; either way the number is stored as a decimal string, e.g.
                    // 1234 becomes "1234".
                    AppVersionCache.versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageInfo.longVersionCode.toString()
                    } else {
                        packageInfo.versionCode.toString()
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger4.e(e)
                }
            }
            return AppVersionCache.versionCode
        }
    private val zLogConfigLazy: NamedValueSource by lazy { LogPathProvider() }
    override fun getZLogConfig(): NamedValueSource = zLogConfigLazy
    override fun getUserId(): Int = AccountServiceApi.userLogic.getUserId()
    override fun isOnlineNetEnv(): Boolean = ProductConfigManager.getInstance().isOnlineEnv()
    private val proguardUuid: String
        get() = AppUtils.proguardUuid
    override fun getDeviceType(): String = DeviceConstants.deviceType
    private val vendor: String
        get() = VendorUtils.vendor
    private val isAppSupport64Bit: Boolean
        get() = AppUtils.is64BitRuntime()
    private val isDevice64Arch: Boolean
        get() = AppUtils.hasSupported64BitAbis()
    /**
     * Rebuilt on each call so it reflects current values; the two booleans become "true" or
     * "false" strings, and the five keys come from the companion constants.
     */
    override fun getExtensions(): Map<String, String> = mapOf(
            KEY_APP_64_SUPPORT to isAppSupport64Bit.toString(),
            KEY_DEVICE_64_ARCH to isDevice64Arch.toString(),
            KEY_SENTRY_PROGUARD_UUID to proguardUuid,
            KEY_DEVICE_TYPE to getDeviceType(),
            KEY_VENDOR to vendor
        )
    /**
     * Always reports the same fixed region.
     */
    override fun getBizRegion(): String = "CN"



    override fun init(context: Context?) {
    }

    override fun userPrivacyAgreed(): Boolean =
        PrivacyServiceApi.userPrivacyAgreed()

    /**
     * Forwards both arguments unchanged and returns PrivacyServiceApi's result.
     */
    override fun waitToPrivacyAgree(shouldWait: Boolean, privacyAgreeAction: () -> Unit): Boolean =
        PrivacyServiceApi.waitToPrivacyAgree(shouldWait, privacyAgreeAction)



}
