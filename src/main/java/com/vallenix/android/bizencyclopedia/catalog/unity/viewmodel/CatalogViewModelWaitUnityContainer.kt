/*
 * Logs the Unity container download result and passes the success flag to the suspended caller.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal inline fun CatalogViewModel.waitUnityContainerLog(
    success: Boolean,
    continuation: CancellableContinuation<Boolean>
) {
    logger.i("downloadUnityContainer: $success")
    // Reset before resuming.
    phase = null
    continuation.resume(success)
}
