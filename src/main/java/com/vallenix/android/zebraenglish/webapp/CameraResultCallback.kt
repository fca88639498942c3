/*
 * Passes the camera result to the web page: a failure is logged and sent as an error, and a
 * success returns the result string as a URL-safe Base64 file id.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import android.util.Base64
import org.json.JSONObject
import unnamed.ImagePickerContract

class CameraResultCallback(
    val callback: (JSONObject) -> Unit,
    val api: WebAppApi
) : ImagePickerContract.ImageResultCallback {
    override fun onFailure(s: String?) {
        api.logger.error("camera failed msg=$s")
        JsCallbackUtils.invokeError(callback, IllegalStateException(s))
    }

    override fun onSuccess(s: String?) {
        val fileId = s?.let { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) }
        // A null or empty result string gives an empty id, so it is reported as an error instead.
        if (fileId.isNullOrEmpty()) {
            JsCallbackUtils.invokeError(callback, IllegalStateException("fileId is empty"))
            return
        }
        callback(api.jsonObjectOf("fileId" to fileId))
    }
}
