package com.vallenix.android.encyclopedia.episode.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// called when the resource download fails: logs the error and resumes with false
internal class WaitDownloadResourcesRequest(
    private val viewModel: PediaCourseUnityViewModel,
    private val continuation: CancellableContinuation<Boolean>
) : Function1<Throwable?, Unit> {

    /**
     * Resumes with false for any cause, even a null exception; a second invoke would resume the
     * same continuation twice, which throws.
     */
    override fun invoke(exception: Throwable?) {
        viewModel.logger.error(
            exception,
            "showUnityModel waitDownloadUnityResources models download failed"
        )
        continuation.resume(false)
    }

}
