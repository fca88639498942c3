/*
 * Logs the model download result and hands the success flag to the suspended caller.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal inline fun CatalogViewModel.waitModelsLog(
    success: Boolean,
    continuation: CancellableContinuation<Boolean>
) {
    logger.i("downloadModels: $success")
    // Reset before the continuation is resumed.
    phase = null
    continuation.resume(success)
}
