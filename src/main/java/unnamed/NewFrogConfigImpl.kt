package unnamed

import android.app.ActivityManager
import android.content.Context
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.VendorUtils

/**
 * What the new Frog SDK starts with (IFrogConfig.getNewFrogConfig): product, version and package
 * mode from the product config, vendor from VendorUtils, ids from DeviceIdProvider and
 * AndroidIdHolder; no extra interceptors and no session longs.
 */
class NewFrogConfigImpl : NewFrogConfig {
    override fun getProductId(): Int = ProductConfigManager.getInstance().productId

    override fun getVersionName(): String {
        val context = AppContextProvider.getApplication()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    override fun isOnline(): Boolean = ProductConfigManager.getInstance().config.isOnline()

    override fun getVendor(): String? = VendorUtils.vendor

    override fun isForceVerify(): Boolean = false

    override fun getChannel(): String? = VendorUtils.vendor

    override fun getDeviceId(): String = DeviceIdProvider.getDeviceId()

    override fun getOaid(): String? = DeviceIdProvider.getInstance().oaid

    override fun getAndroidId(): String? = AndroidIdHolder.androidId

    override fun getInterceptors(): List<FrogDataProcessor> = emptyList()

    override fun getMemoryInfo(): ActivityManager.MemoryInfo? {
        val activityManager = AppContextProvider.getApplication()
            .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        return ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
    }

    override fun getPrimaryLong(): Long? = null

    override fun getSecondaryLong(): Long? = null
}
