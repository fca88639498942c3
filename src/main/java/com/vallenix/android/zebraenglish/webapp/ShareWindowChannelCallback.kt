/*
 * Passes the chosen share channel to onReturn as a JSON object under the "platform" key.
 */
package com.vallenix.android.zebraenglish.webapp

import org.json.JSONObject

class ShareWindowChannelCallback(
    private val onReturn: (JSONObject) -> Unit,
    private val api: WebAppApi
) : (String) -> Unit {

    override fun invoke(channel: String) {
        onReturn(api.jsonObjectOf(
            "platform" to channel
        ))
    }
}
