/*
 * Answers stopRecordV2 with the file's id: the absolute path in URL-safe Base64 without line
 * breaks, and no duration.
 */
package com.vallenix.android.zebraenglish.webapp

import android.util.Base64
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class StopRecordV2Callback(
    private val api: WebAppApi,
    private val isStopped: Ref.BooleanRef,
    private val onReturn: (JSONObject) -> Unit
) : (File) -> Unit {
    override fun invoke(audioFile: File) {
        api.log("stopRecordV2 audioFile=${audioFile.absolutePath}")
        // Sets the shared flag before replying, so code holding the same BooleanRef sees that
        // recording has stopped.
        isStopped.element = true
        onReturn(
            api.jsonObjectOf(
                "fileId" to audioFile.absolutePath?.let {
                    Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
                }
            )
        )
    }
}
