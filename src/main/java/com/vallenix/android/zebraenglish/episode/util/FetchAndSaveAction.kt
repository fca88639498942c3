/*
 * Triggers a non-forced point fetch through UserPointHelper and discards its result.
 */
package com.vallenix.android.zebraenglish.episode.util

import kotlinx.coroutines.CoroutineScope

class FetchAndSaveAction {
    suspend operator fun invoke(scope: CoroutineScope) {
        UserPointHelper.getPoint(false)
    }
}
