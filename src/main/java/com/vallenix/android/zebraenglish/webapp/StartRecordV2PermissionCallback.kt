/*
 * Handles the permission result for startRecordV2, where wav is the only accepted format. It
 * records through the api's wavRecordFileHelper into a new file in the audio directory, named from
 * server time and a random int. Sample rate and bit depth come from params and default to -1 when
 * absent. The caller gets success once recording has started. It gets an error if starting throws,
 * if the format is unsupported or if permission is denied.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File
import kotlin.random.Random
import unnamed.JsCallbackUtils
import unnamed.ServerTime
import org.json.JSONObject

class StartRecordV2PermissionCallback(
    private val api: WebAppApi,
    private val params: JSONObject,
    private val onReturn: (Unit) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(notDenied: Boolean) {
        if (notDenied) {
            api.log("startRecordV2 acquire permission.")
            // A missing format yields an empty string, which falls to the unsupported branch.
            val format = params.optString("format", "")
            when (format) {
                "wav" -> {
                    val sampleRate = params.optInt("sampleRate", -1)
                    val bitDepth = params.optInt("bitDepth", -1)
                    val file = File(
                        ResourceFileHelper.audioDir,
                        "recordV2-${ServerTime.getInstance().currentServerTimeMillis()}-${Random.nextInt()}.wav"
                    )
                    api.log(
                        "startRecordV2 " +
                                "audioFile=${file.absolutePath}, sampleRate=$sampleRate, bitDepth=$bitDepth"
                    )
                    // An exception thrown while starting is logged and sent to the caller as an
                    // error instead of propagating.
                    runCatching {
                        api.wavRecordFileHelper.startRecording(file, sampleRate, bitDepth, ::onRecordError)
                        onReturn(Unit)
                    }.onFailure { e ->
                        api.logger.e(e, "startRecordV2 failed")
                        JsCallbackUtils.invokeError(onReturn, e)
                    }
                }
                else -> {
                    api.log("startRecordV2 format not support: $format")
                    JsCallbackUtils.invokeError(onReturn, IllegalStateException("format not support."))
                }
            }
        } else {
            api.log("startRecordV2 without permission.")
            JsCallbackUtils.invokeError(onReturn, IllegalStateException("No record permission."))
        }
    }

    /**
     * Errors the helper reports while recording go to the web API handler rather than to onReturn.
     */
    private fun onRecordError(e: Throwable?) {
        api.logError("startRecordV2 encounter error", e)
        api.webApiHandler.onRecordInterrupted(e)
    }
}
