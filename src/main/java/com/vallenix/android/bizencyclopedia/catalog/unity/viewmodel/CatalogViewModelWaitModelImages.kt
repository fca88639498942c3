/*
 * Logs whether the model images downloaded, then resumes the suspended caller with Unit whatever
 * the result.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal inline fun CatalogViewModel.waitModelImagesLog(
    success: Boolean,
    continuation: CancellableContinuation<Unit>
) {
    logger.i("downloadModelImages: $success")
    continuation.resume(Unit)
}
