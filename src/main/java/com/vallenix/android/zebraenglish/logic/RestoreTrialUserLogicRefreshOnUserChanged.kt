/*
 * Signals UserEventFlows.tokenEvents by emitting Unit, suspending until emit returns.
 */
package com.vallenix.android.zebraenglish.logic

import com.zebra.android.user.UserEventFlows

@Suppress("unused")
private suspend fun refreshOnUserChanged() {
    UserEventFlows.tokenEvents.emit(Unit)
}
