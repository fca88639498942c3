/*
 * Logs and resumes the waiting continuation only when Unity reports success; a false result leaves
 * the caller suspended.
 */
package com.vallenix.android.pedia.arbook.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

fun PediaARBookViewModel.onUnitySuccess(success: Boolean, continuation: CancellableContinuation<Unit>) {
    if (success) {
        bizTagLogger().info("unitySuccess")
        continuation.resume(Unit)
    }
}
