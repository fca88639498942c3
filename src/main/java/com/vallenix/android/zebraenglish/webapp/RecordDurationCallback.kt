/*
 * Adds each paused segment's duration to api.recordDuration, so the total grows across pauses.
 */
package com.vallenix.android.zebraenglish.webapp

import java.io.File

class RecordDurationCallback(private val api: WebAppApi) : Function2<File, Long, Unit> {
    override fun invoke(file: File, duration: Long) {
        api.log("pauseRecord duration=$duration")
        api.recordDuration += duration
    }
}
