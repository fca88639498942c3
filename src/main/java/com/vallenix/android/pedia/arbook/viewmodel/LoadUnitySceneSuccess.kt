/*
 * Logs that the scene loaded, then resumes the waiting continuation so the suspended coroutine
 * proceeds.
 */
package com.vallenix.android.pedia.arbook.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

fun PediaARBookViewModel.onSceneSuccess(continuation: CancellableContinuation<Unit>) {
    bizTagLogger().info("sceneSuccess")
    continuation.resume(Unit)
}
