package com.vallenix.android.zebraenglish.webapp

import org.json.JSONObject

class SubscribeMsgCallback(
    private val callback: (JSONObject) -> Unit,
    private val api: WebAppApi
) : SubscribeCallback {

    /**
     * A failure reason turns into an error on the callback; success is handled elsewhere.
     */
    override fun onFailure(reason: String) {
        callback.catch(IllegalStateException(reason))
        api.logger.log("subscribeMsg $reason")
    }
}
