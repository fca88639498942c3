/*
 * Reads the "data" query parameter of a vivo notification deep link and passes it, as the payload
 * body, to the vivo push handler before finishing.
 */
package com.vallenix.android.solar.push.vivo

import android.app.Activity
import android.os.Bundle
import unnamed.ActivitySpeedTracker
import unnamed.Logger5
import unnamed.PushPayload

/**
 * vivo 推送点击：取 deep link 的 data 参数交给推送处理器
 */
class VivoDeepLinkActivity : Activity() {
    private val TAG = "VivoDeepLinkActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        Logger5.info(TAG, "VivoDeepLinkActivity， onCreate")
        var value = ""
        try {
            // A missing intent, URI or parameter yields an empty string, which is still delivered;
            // unlike the OPPO path, the activity itself is passed as the context.
            value = intent?.data?.getQueryParameter("data") ?: ""
            val payload = PushPayload(value, "", "")
            VivoPushTarget.mPushHandler?.onDetach(this, payload)
        } catch (e: Throwable) {
            Logger5.errorWithThrowable(TAG, e.message ?: "", e)
        }
        Logger5.info(TAG, "onNotificationMessageClicked content: $value")
        finish()
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
