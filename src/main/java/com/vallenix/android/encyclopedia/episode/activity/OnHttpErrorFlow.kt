/*
 * Relays each course response from a flow to a collector, setting the shared concurrent-viewing
 * flag when an HTTP error matches the given code.
 */
package com.vallenix.android.encyclopedia.episode.activity

import com.vallenix.android.encyclopedia.data.EncyclopediaCourse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import unnamed.ZResponse

internal suspend fun PediaCourseCoverActivity.collectWithHttpError(
    flow: Flow<ZResponse<EncyclopediaCourse>>,
    code: Int? = null,
    isConcurrentViewingRestricted: Ref.BooleanRef,
    collector: FlowCollector<ZResponse<EncyclopediaCourse>>
) = flow.collect {
    if (it is ZResponse.HttpError) {
        // A null code flags any HTTP error; otherwise only a matching httpCode counts, so code 700
        // ignores an error with httpCode 404.
        if (code == null || code == it.httpCode) {
            logger.warn("isConcurrentViewingRestricted 700")
            isConcurrentViewingRestricted.element = true
        }
    }
    // Every response, errors included, is still emitted downstream.
    collector.emit(it)
}
