/*
 * Reports device type, hardware, memory and OS figures to the course service with automatic retry.
 * On a non-null reply it stores a recommended quality level and an old-device flag in the course
 * unity preferences.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.os.Build
import com.vallenix.android.zebraenglish.api.CourseUnityApi
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.pedia.course.CourseUnityStore
import kotlin.math.roundToInt
import unnamed.DeviceUtils
import unnamed.Logger

internal suspend fun WelcomeViewModel.fetchUserDeviceInfo(): Unit = with(FlowExtension) {
    (
        (CourseUnityApi.INSTANCE.service as CourseUnityApi.Service).getDeviceInfo(
            DeviceConstants.deviceType,
            Build.HARDWARE,
            (DeviceUtils.getTotalMemory() / 1024 / 1024 / 1024f).roundToInt(),
            (DeviceUtils.getTotalMemory() / 1024 / 1024f).roundToInt(),
            Build.PRODUCT,
            Build.VERSION.RELEASE
        )
    ).autoRetry().await()
}.let {
    // A null reply writes nothing, so any previously stored preferences stay as they were.
    if (it != null) {
        Logger.of(this).info("getUserDeviceInfo successfully: $it")
        courseUnityStore.getUnityPrefs().putInt(
            CourseUnityStore.recommendUnityQualityKey,
            when (it.cardQuality?.toInt()) {
                1 -> 1
                else -> {
                    2
                }
            }
        )
        // A missing oldDevice flag is stored as false.
        courseUnityStore.getUnityPrefs().putBoolean(CourseUnityStore.oldDeviceKey, it.oldDevice ?: false)
    }
}
