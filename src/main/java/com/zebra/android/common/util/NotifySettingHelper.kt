/*
 * Checks and requests notification permission, suspending until the answer is known. If
 * notifications are already enabled it returns true at once. Below Android 13 it returns false.
 * Otherwise it requests POST_NOTIFICATIONS, and NotifySettingRequestCallback resumes the coroutine
 * with the result.
 */
package com.zebra.android.common.util

import android.Manifest
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.zebra.android.common.base.YtkActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.AppContextProvider

/**
 *  通知设置弹窗 工具类**/
object NotifySettingHelper {

    fun isNotificationEnabled(): Boolean {
        // A failure during the query counts as enabled, so the request is skipped.
        return runCatching {
            NotificationManagerCompat.from(AppContextProvider.getAppContext()).areNotificationsEnabled()
        }.getOrDefault(true)
    }

    suspend fun requestNotifyPermission(activity: YtkActivity): Boolean = suspendCancellableCoroutine { continuation ->
        if (isNotificationEnabled()) {
            continuation.resume(true)
            // The early returns make sure the continuation is resumed only once.
            return@suspendCancellableCoroutine
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }
        activity.safeRxPermission {
            RxTipPermissions(activity).apply {
                delaySeconds = 0L
                delayShowTime = 500L
            }
                .request(Manifest.permission.POST_NOTIFICATIONS)
                .subscribe(NotifySettingRequestCallback(continuation)::invoke)
        }
    }
}
