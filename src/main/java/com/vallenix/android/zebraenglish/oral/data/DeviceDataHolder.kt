/*
 * Builds one DeviceData on the first request and returns that same instance on every later call.
 * The lazy block reads memory info, display metrics, stored device ids and a device-info helper
 * from the application context, then converts the numbers to strings. Later changes to any of
 * these sources are not picked up.
 */
package com.vallenix.android.zebraenglish.oral.data

import android.app.ActivityManager
import android.content.Context
import android.os.Build

import unnamed.AppContextProvider
import unnamed.DeviceInfoHelper
import unnamed.DeviceUtils
import unnamed.UserInfoHolder

object DeviceDataHolder {
    private val deviceDataLazy = lazy {
        val context = AppContextProvider.getAppContext()

        // Only the service lookup is guarded; a missing service reports 0 memory
        val activityManager = try {
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        } catch (t: Throwable) {
            null
        }
        // totalMem is total RAM in bytes, so 4 GiB becomes "4294967296".
        val memory = if (activityManager == null) 0L else {
            ActivityManager.MemoryInfo().let {
                activityManager.getMemoryInfo(it)
                it.totalMem
            }
        }

        val xdpi = context.resources.displayMetrics.xdpi
        val ydpi = context.resources.displayMetrics.ydpi
        val widthPixels = context.resources.displayMetrics.widthPixels
        val heightPixels = context.resources.displayMetrics.heightPixels
        val deviceId = UserInfoHolder.deviceId.toString()
        val oldDeviceId = UserInfoHolder.oldDeviceId.toString()
        val deviceInfo = DeviceInfoHelper.getDeviceInfo()

        // A missing OS version or model becomes an empty string; brand is passed through
        // unchanged.
        DeviceData(
            deviceId = deviceId,
            oldDeviceId = oldDeviceId,
            appVersion = DeviceUtils.getVersionName(),
            osVersion = deviceInfo.osVersion ?: "",
            androidSdkVersion = Build.VERSION.SDK_INT,
            memory = memory.toString(),
            model = deviceInfo.model ?: "",
            brand = deviceInfo.manufacturer,
            widthPixels = widthPixels.toString(),
            heightPixels = heightPixels.toString(),
            xdpi = xdpi.toString(),
            ydpi = ydpi.toString(),
        )
    }

    /**
     * Static for Java callers; each call returns the cached object.
     */
    @JvmStatic
    fun getDeviceData() = deviceDataLazy.value
}
