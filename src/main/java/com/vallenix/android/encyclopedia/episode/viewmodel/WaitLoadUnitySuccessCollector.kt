/*
 * Resumes the waiting coroutine once a true value arrives, after clearing
 * CurrentPhaseHolder.current, and then logs success. A false value is ignored, so the continuation
 * stays suspended.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class WaitLoadUnitySuccessCollector(
    private val continuation: CancellableContinuation<Unit>,
    private val viewModel: PediaCourseUnityViewModel
) {

    fun invokeSuspend(it: Boolean) {
        if (it) {
            CurrentPhaseHolder.current = null
            continuation.resume(Unit)
            viewModel.logger.info("showUnityModel waitLoadUnitySuccess success")
        }
    }

}
