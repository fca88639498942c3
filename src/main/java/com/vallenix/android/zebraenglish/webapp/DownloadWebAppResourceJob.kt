/*
 * Starts a multi-file download and mirrors its progress into the api's progress map under the
 * request's callId while it runs. When the task finishes, a JSON object with callId and success
 * goes to the callback.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.webapp.data.WebAppDownloadInfo
import com.zebra.android.downloader.core.MultiDownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class DownloadWebAppResourceJob(
    private val task: MultiDownloadTask,
    private val api: WebAppApi,
    private val info: WebAppDownloadInfo,
    private val callback: (JSONObject) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        task.start()
        // Progress is collected in its own coroutine because await below suspends this one; the
        // collector is cancelled once the task finishes.
        val job = scope.launch {
            task.progress().collect {
                api.callIdToMultiDownloadProgress[info.callId] = (it.percent / 100).toFloat()
            }
        }
        task.await()
        job.cancel()
        if (task.isSucceed) {
            // Sets progress to exactly 1 on success, since the last emitted value may be below it;
            // on failure the last stored value stays.
            api.callIdToMultiDownloadProgress[info.callId] = 1f
        } else {
            api.log("on download failed")
        }
        callback(
            api.jsonObjectOf(
            "callId" to info.callId,
            "success" to task.isSucceed
        ))
    }
}
