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
import unnamed.AppInfoUtils
import unnamed.AppVersionCache
import unnamed.CarpReporterConfig
import unnamed.ClogConfig
import unnamed.ClogConfigProvider
import unnamed.LogPathProvider
import unnamed.Logger4
import unnamed.NamedValueSource
import unnamed.RequestMeta
import unnamed.UserInfo

/**
 * This path must equal the one LogConfigManager builds from MODULE and TAG, or the lookup fails.
 */
@Route(path = "/ILogConfig/ILogConfig")
class LogConfig : ILogConfig {
    companion object {
        /**
         * Key strings are sent as they stand; renaming them changes the reported field names.
         */
        private const val KEY_SENTRY_PROGUARD_UUID = "puoguardUuid"
        private const val KEY_DEVICE_TYPE = "device-type"
        private const val KEY_VENDOR = "vendor"
        private const val KEY_APP_64_SUPPORT = "appSupport64Bit"
        private const val KEY_DEVICE_64_ARCH = "device64Arch"
    }

    override val appContext: Application
        get() = AppContextProvider.getAppContext()
    override val productId: Int
        get() = ProductConfigManager.getInstance().getProductId()
    override val deviceId: String
        get() = UserInfo.id.toString()
    override val carpConfig: RequestMeta by lazy { CarpReporterConfig() }
    override val clogConfig: ClogConfig by lazy { ClogConfigProvider() }

    // Looked up once and kept in AppVersionCache while the cached value is empty
    override val versionName: String
        get() {
            // An empty string means "not looked up yet", so a failed lookup leaves it empty and is
            // retried on the next read.
            if (AppVersionCache.versionName.isEmpty()) {
                try {
                    AppVersionCache.versionName = AppInfoUtils.getVersionName()
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger4.e(e)
                }
            }
            return AppVersionCache.versionName
        }
    override val versionCode: String
        get() {
            // Same empty-means-unset rule as versionName; on NameNotFoundException an empty string
            // is returned.
            if (AppVersionCache.versionCode.isEmpty()) {
                try {
                    val packageInfo = AppInfoUtils.getPackageManager()
                        .getPackageInfo(AppInfoUtils.getPackageName(), PackageManager.GET_META_DATA)
                    // longVersionCode exists only from API 28 and includes the major version;
                    // older devices fall back to the int versionCode.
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
    override val zLogConfig: NamedValueSource by lazy { LogPathProvider() }
    override val userId: Int
        get() = AccountServiceApi.userLogic.getUserId()
    override val isOnlineNetEnv: Boolean
        get() = ProductConfigManager.getInstance().isOnlineEnv()
    private val proguardUuid: String
        get() = AppUtils.proguardUuid
    override val deviceType: String
        get() = DeviceConstants.deviceType
    private val vendor: String
        get() = VendorUtils.getVendor()
    private val isAppSupport64Bit: Boolean
        get() = AppUtils.is64BitRuntime()
    private val isDevice64Arch: Boolean
        get() = AppUtils.hasSupported64BitAbis()
    /**
     * Built anew on each read, so device and vendor values are re-queried every time.
     */
    override val extensions: Map<String, String>
        get() = mapOf(
            KEY_APP_64_SUPPORT to isAppSupport64Bit.toString(),
            KEY_DEVICE_64_ARCH to isDevice64Arch.toString(),
            KEY_SENTRY_PROGUARD_UUID to proguardUuid,
            KEY_DEVICE_TYPE to deviceType,
            KEY_VENDOR to vendor
        )
    override val bizRegion: String
        get() = "CN"



    /**
     * Intentionally does nothing; all values are fetched lazily or per read.
     */
    override fun init(context: Context?) {
    }

    override fun userPrivacyAgreed(): Boolean =
        PrivacyServiceApi.userPrivacyAgreed()

    /**
     * Decisions are delegated wholly to PrivacyServiceApi; the action's timing is set there.
     */
    override fun waitToPrivacyAgree(shouldWait: Boolean, privacyAgreeAction: () -> Unit): Boolean =
        PrivacyServiceApi.waitToPrivacyAgree(shouldWait, privacyAgreeAction)



}
