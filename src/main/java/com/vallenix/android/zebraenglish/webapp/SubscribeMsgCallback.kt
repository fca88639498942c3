/*
 * Handles only the failure path of a subscribe request: the reason is wrapped in an
 * IllegalStateException, sent to the JS callback as an error, then logged.
 */
package com.vallenix.android.zebraenglish.webapp

import org.json.JSONObject
import unnamed.JsCallbackUtils
import unnamed.SubscribeAuthProvider

class SubscribeMsgCallback(
    private val callback: (JSONObject) -> Unit,
    private val api: WebAppApi
) : SubscribeAuthProvider.SubscribeCallback {

    override fun onFailure(reason: String) {
        JsCallbackUtils.invokeError(callback, IllegalStateException(reason))
        api.logger.log("subscribeMsg $reason")
    }
}
