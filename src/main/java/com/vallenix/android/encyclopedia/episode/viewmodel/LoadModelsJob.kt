/*
 * Waits for the catalog's first model-loaded signal, then logs memory, clears the pending phase
 * marker and resumes the waiting continuation. A cancellation while waiting is logged and
 * swallowed.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.pedia.unity.UnityMemoryMonitor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException
import unnamed.resumeSafely

/**
 * Ignores the completion cause: the given job is cancelled on normal completion and on failure
 * alike.
 */
fun cancelJobOnCompletion(job: Job): (Throwable?) -> Unit = { job.cancel() }

suspend fun PediaCourseUnityViewModel.loadModelsJob(
    cardDetail: EncyclopediaCard?,
    continuation: CancellableContinuation<Unit>,
){
    try {
        UnityCatalogApi.modelSuccess.first()
        // A null card or a null resource list counts as zero models; for example, three resources
        // logs 3.
        UnityMemoryMonitor
            .logAfterModelLoaded(cardDetail?.unityResources?.size ?: 0)
        // Loading finished, clear the pending load marker
        CurrentPhaseHolder.current = null
        continuation.resumeSafely(Unit)
        logger.log("showUnityModel loadModels success, modelCount：${cardDetail?.unityResources?.size ?: 0}")
    } catch (e: CancellationException) {
        logger.log("Coroutine cancelled during model loading: $e")
    }
}
