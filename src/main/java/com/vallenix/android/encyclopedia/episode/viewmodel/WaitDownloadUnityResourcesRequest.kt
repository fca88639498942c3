/*
 * Callback that runs once the Unity resources are downloaded: it logs, then resumes the waiting
 * coroutine with true through safeResume.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import kotlinx.coroutines.CancellableContinuation
import unnamed.safeResume

internal class WaitDownloadUnityResourcesRequest(
    val model: PediaCourseUnityViewModel,
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        model.logger.i("showUnityModel waitDownloadUnityResources models download success")
        continuation.safeResume(true)
    }
}
