/*
 * Waits 640 ms (40 × 16) only when the first transition is shown, ignoring the index.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import kotlinx.coroutines.delay

internal class ExecuteTasksLambda3(
    private val showTransitionAtFirst: Boolean
) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        if (showTransitionAtFirst) {
            delay(40L * 16)
        }
    }
}
