/*
 * Singleton boolean callback whose invocation has no effect for any result.
 */
package com.vallenix.android.zebraenglish.episode.util

object UpdateEpisodeReportCallback2 : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {

    }
}
