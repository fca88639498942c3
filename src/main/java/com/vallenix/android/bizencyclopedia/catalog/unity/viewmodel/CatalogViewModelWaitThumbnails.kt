/*
 * Logs whether the thumbnails downloaded and resumes the waiting coroutine with Unit, so a failure
 * still lets it continue.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal inline fun CatalogViewModel.waitThumbnailsLog(
    success: Boolean,
    continuation: CancellableContinuation<Unit>
) {
    logger.i("downloadThumbnails: $success")
    continuation.resume(Unit)
}
