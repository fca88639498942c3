/*
 * Emits Unit on UserEventFlows.sessionEvents as a bare signal with no payload.
 */
package com.vallenix.android.zebraenglish.logic

import com.zebra.android.user.UserEventFlows

@Suppress("unused")
private suspend fun clearLastUser() {
    UserEventFlows.sessionEvents.emit(Unit)
}
