package com.vallenix.android.encyclopedia.episode.task

/**
 * Returns at once without suspending; its shape matches the onPreExecute callback.
 */
internal object ExecuteTasks4 : suspend (Int) -> Unit {
    override suspend fun invoke(p1: Int) {
    }
}
