/*
 * Passes gallery picks to the web page: a cancel sends an error, and picked strings come back as
 * URL-safe Base64 file ids.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ImagePickerContract

class ChooseImageCallback(
    val callback: (JSONObject) -> Unit,
    val api: WebAppApi
) : ImagePickerContract.ImagePickCallback {
    override fun onCancel() {
        api.logger.error("chooseImage failed")
        JsCallbackUtils.invokeError(callback, Throwable("chooseImage failed"))
    }

    override fun onPicked(ss: Array<out String?>?) {
        // A null array gives an empty fileIds list; a null entry stays null, so positions match
        // the picker's order.
        val fileIds = ss.orEmpty().map { s ->
            s?.let { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) }
        }
        callback(api.jsonObjectOf("fileIds" to JSONArray(fileIds)))
    }
}
