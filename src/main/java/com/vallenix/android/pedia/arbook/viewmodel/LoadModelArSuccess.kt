/*
 * Ends the wait for Unity's model-load acknowledgement. Each call logs success but resumes the
 * continuation only while it is active, so repeated emissions or a cancelled wait do nothing.
 */
package com.vallenix.android.pedia.arbook.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoadModelArSuccess(
    private val model: PediaARBookViewModel,
    private val continuation: CancellableContinuation<Unit>
) {
    suspend operator fun invoke(success: Unit) {
        model.bizLogger.info("loadModelAR success")
        if (continuation.isActive) continuation.resume(Unit)
    }
}
