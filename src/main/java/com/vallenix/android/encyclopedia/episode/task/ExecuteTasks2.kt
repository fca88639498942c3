/*
 * Does nothing with the Boolean it receives; its shape matches the onWaitingLoad callback of
 * executeTasks.
 */
package com.vallenix.android.encyclopedia.episode.task

internal object ExecuteTasks2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
