/*
 * Turns an activity result into a JSON reply for the page: the response and message extras are
 * read from the returned intent, passed to onReturn with code 0, and the message is then logged
 * remotely.
 */
package com.vallenix.android.zebraenglish.webapp

import android.content.Intent
import com.vallenix.android.zebraenglish.log.SlsClog
import org.json.JSONObject
import unnamed.NativeTmActivityResultListenerHolder

class NativeTmResultCallback(private val api: WebAppApi, private val onReturn: (jobj: JSONObject) -> Unit): NativeTmActivityResultListenerHolder.ResultListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        api.logger.debug("payByNativeTm onResult: $requestCode, $resultCode, $intent")
        // Results with any other request code send no reply.
        if (requestCode != 8888) return
        var message = ""
        // An absent extra leaves its default: an empty message or an empty JSON object.
        var response = "{}"
        intent?.apply {
            this.getStringExtra("response")?.apply {
                response = this
            }
            this.getStringExtra("nativeSdkForMerchantMessage")?.apply {
                message = this
            }
            api.logger.debug("payByNativeTm onResult: $message, $response")
        } ?: run {
            // A null intent still sends a reply, carrying this message.
            message = "data invalid"
            api.logger.debug("payByNativeTm onResult: data = null")
        }
        onReturn.invoke(api.jsonObjectOf("code" to 0, "message" to message, "ret" to response))
        SlsClog.logToConan("payByNativeTm",
                "code" to "0",
                "message" to message)
    }
}
