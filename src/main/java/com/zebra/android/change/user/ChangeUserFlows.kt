/*
 * Broadcasts a local "on_user_changed" intent whenever changeUserFlow emits, collected on a
 * main-thread scope created at first access.
 */
package com.zebra.android.change.user

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zebra.android.common.util.observeInScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.AppContextProvider

object ChangeUserFlows {

    /**
     * Has no replay.
     */
    val changeUserFlow = MutableSharedFlow<Unit>()

    init {
        changeUserFlow.observeInScope(
            scope = MainScope()           // 运行在主线程
        ) {
            // 发送通知给外部
            LocalBroadcastManager.getInstance(AppContextProvider.getApplicationContext()).sendBroadcast(Intent("on_user_changed"))
        }
    }
}
