/*
 * Handles the record-permission result for startRecord. With permission, it resets the accumulated
 * duration and names a new .aac file in the audio directory from server time plus a random int. It
 * then starts the api's recordFileHelper writing to that file and answers the caller. Without
 * permission, the caller gets an error.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File
import kotlin.random.Random
import unnamed.JsCallbackUtils
import unnamed.ServerTime

class StartRecordPermissionCallback(
    private val api: WebAppApi,
    private val onReturn: (Unit) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(notDenied: Boolean) {
        if (notDenied) {
            api.log("startRecord acquire permission.")
            // Resets the running total that StopRecordCallback adds each segment's duration to.
            api.recordDuration = 0
            api.audioFile = File(
                ResourceFileHelper.audioDir,
                "${ServerTime.getInstance().currentServerTimeMillis()}-${Random.nextInt()}.aac"
            )
            val recordFileHelper = api.recordFileHelper
            // The error callback is installed on the shared helper before recording starts.
            recordFileHelper.setErrorCallback(::onRecordError)
            api.audioFile?.let { recordFileHelper.startRecordingToFile(it) }
            onReturn.invoke(Unit)
        } else {
            api.log("startRecord without permission.")
            JsCallbackUtils.invokeError(onReturn, IllegalStateException("No record permission."))
        }
    }

    /**
     * Logs the failure and reports the interruption to the web API handler; onReturn is not called
     * here.
     */
    private fun onRecordError(e: Exception?) {
        api.logger.e(e, "startRecord with exception")
        api.webApiHandler.onRecordInterrupted(e)
    }
}
