/*
 * Answers stopRecord with the file's id and the total duration summed over all segments since the
 * last startRecord reset.
 */
package com.vallenix.android.zebraenglish.webapp

import android.util.Base64
import java.io.File
import org.json.JSONObject

class StopRecordCallback(
    private val api: WebAppApi,
    private val onReturn: (JSONObject) -> Unit
) : (File, Long) -> Unit {
    override fun invoke(audioFile: File, duration: Long) {
        // Durations accumulate, e.g. segments of 1200 and 800 give 2000, until
        // StartRecordPermissionCallback sets recordDuration back to 0.
        api.recordDuration += duration
        onReturn(
            api.jsonObjectOf(
                "fileId" to audioFile.absolutePath?.let {
                    Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
                },
                "duration" to api.recordDuration
            )
        )
        api.log("stopRecord audioFile=${audioFile.absolutePath}, total duration=${api.recordDuration}")
    }
}
