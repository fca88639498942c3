/*
 * Fetches the user's points through UserPointHelper with the given forceUpdate and passes the
 * result, on success or failure, to onEnd.
 */
package com.vallenix.android.zebraenglish.episode.util

import kotlinx.coroutines.CoroutineScope

class GetPointJAction(
    private val forceUpdate: Boolean,
    private val onEnd: (data: UserPointData) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onEnd(UserPointHelper.getPoint(forceUpdate))
    }
}
