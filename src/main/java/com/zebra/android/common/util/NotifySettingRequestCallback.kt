/*
 * Takes the permission result, reports it once while the shared flag allows, then resumes the
 * waiting coroutine with it.
 */
package com.zebra.android.common.util

import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import unnamed.NotifyPermissionFrogState

internal class NotifySettingRequestCallback(
    private val continuation: CancellableContinuation<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        val type = if (granted) 1 else 0
        val config = LibCommonConfigManager.config
        // 只上报一次
        if (config.isPostNotificationFrogEnabled && NotifyPermissionFrogState.shouldReportClick) {
            NotifyPermissionFrogState.shouldReportClick = false
            addFrogByPath(
                "/click/SystemAuthorizationPopup/click",
                "type" to type
            )
        }
        // Resuming comes last, so the report is sent before the caller continues.
        continuation.resume(granted)
    }
}
