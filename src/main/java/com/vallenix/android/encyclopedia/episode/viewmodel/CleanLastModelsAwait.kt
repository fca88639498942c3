/*
 * Suspends the caller until the Unity catalog's cleanModelFinished flow emits, bridging that flow
 * into a cancellable continuation.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.resumeSafely

suspend fun PediaCourseUnityViewModel.cleanLastModelsAwait() {
    return suspendCancellableCoroutine<Unit> { continuation ->
        UnityCatalogApi.cleanModelFinished
            .onEach {
                // The collector runs in viewModelScope, not the caller's scope, so emissions after
                // the first still reach resumeSafely.
                continuation.resumeSafely(Unit)
                logger.log("showUnityModel cleanModelFinished success")
            }.launchIn(viewModelScope)
    }
}
