/*
 * Scene counterpart of the model wait: suspends until sceneSuccess first emits, clears the pending
 * marker and resumes the continuation.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException
import unnamed.resumeSafely

/**
 * Cancels the job whatever Throwable, or null, is passed.
 */
fun cancelSceneJobOnCompletion(job: Job): (Throwable?) -> Unit = { job.cancel() }
suspend fun PediaCourseUnityViewModel.loadUnitySceneJob(continuation: CancellableContinuation<Unit>) {
    try {
        UnityCatalogApi.sceneSuccess.first()
        // Loading finished, clear the pending load marker
        CurrentPhaseHolder.current = null
        continuation.resumeSafely(Unit)
        logger.log("showUnityModel loadUnityScene success")
    } catch (e: CancellationException) {
        // On cancellation the continuation is not resumed here; only a log line is written.
        logger.log("Coroutine cancelled: $e")
    }
}
