/*
 * Reads the "data" query parameter from the launching Intent's URI and passes it, wrapped in a
 * PushPayload, to HuaweiPushTarget.mHandler.onDetach. It then logs and finishes. Unlike the Honor
 * page, it checks neither scheme nor host. A null Intent, a null URI or a missing parameter is
 * still dispatched as an empty string, and errors are logged only at debug level.
 */
package com.vallenix.android.solar.push.huawei

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import unnamed.ActivitySpeedTracker
import unnamed.Logger5
import unnamed.PushPayload

class HuaweiDeepLinkActivity : Activity() {

    val logTag: String = "HuaweiDeepLinkActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        Logger5.info(logTag, "HuaweiDeepLinkActivity， onCreate")

        var content = ""
        try {
            val data: Uri? = intent?.data
            content = (data?.getQueryParameter("data")) ?: ""
            // 分发
            val pushPayload = PushPayload(
                content,
                "", "")
            HuaweiPushTarget.mHandler?.onDetach(this, pushPayload)
        } catch (e: Throwable) {
            Logger5.debugWithThrowable(logTag, e.message?: "", e)
        }

        Logger5.info(logTag, "onNotificationMessageClicked content: $content")
        finish()
    }

    override fun onResume() {
        super.onResume()

        ActivitySpeedTracker.reportEnd(this)

    }
}
