/*
 * Turns the extras of an OPPO notification-click intent into one JSON object and hands it to the
 * OPPO push handler as a payload, then finishes at once, so the activity shows no UI.
 */
package com.vallenix.android.solar.push.oppo.component

import android.app.Activity
import android.os.Bundle
import com.vallenix.android.solar.push.oppo.OppoPushTarget
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ActivitySpeedTracker
import unnamed.Logger5
import unnamed.PushPayload

/**
 * oppo 推送点击：将 extras 转成 JSON 交给推送处理器
 */
internal class OppoLoadActivity : Activity() {
    private val TAG = "OppoLoadActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        Logger5.info(TAG, "OppoLoadActivity， onCreate")
        val bundle = intent.extras
        val resultObj = JSONObject()
        try {
            // Bundle.getString yields null for a missing or non-string value, and that becomes an
            // empty string; a value whose trimmed text starts with '[' is parsed as an array, so "
            // [1,2]" becomes [1,2] while "Hi" stays "Hi".
            bundle?.keySet()?.forEach { key: String ->
                var value = bundle.getString(key)
                if (value == null) value = ""
                if (value.trim().startsWith('[')) {
                    resultObj.put(key, JSONArray(value))
                } else {
                    resultObj.put(key, value)
                }
            }
            // Any exception thrown above, such as a malformed array, skips delivery; the error is
            // only logged and the activity still finishes.
            val payload = PushPayload(resultObj.toString(), "", "")
            OppoPushTarget.mPushHandler?.onDetach(this.applicationContext, payload)
        } catch (e: Throwable) {
            Logger5.errorWithThrowable(TAG, e.message ?: "", e)
        }
        Logger5.info(TAG, "onNotificationMessageClicked content: $resultObj")
        finish()
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

}
