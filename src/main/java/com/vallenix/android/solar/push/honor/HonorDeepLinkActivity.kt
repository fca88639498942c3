/*
 * Takes a Honor Push notification-click Intent, checks that its URI is addressed to this app, and
 * pulls out the "data" query parameter. It hands that payload to the click handler stored on
 * HonorPushTarget. Both onCreate and onNewIntent go through handleClickIntent, and its finally
 * block closes the page after every delivery, whether or not dispatch worked. ActivitySpeedTracker
 * times the span from onCreate to onResume.
 */
package com.vallenix.android.solar.push.honor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.ActivitySpeedTracker
import unnamed.Logger5
import unnamed.PushPayload
import unnamed.StringUtils

/**
 * 荣耀推送点击承接页。
 *
 * payload 解析与分发的异常不抛到系统，处理完成后即关闭页面。
 */
class HonorDeepLinkActivity : Activity() {

    fun getPayloadFromIntent(intent: Intent?): String? {
        val data = intent?.data ?: return null
        val scheme = data.scheme
        val host = data.host
        val path = data.path
        val packageName = this.packageName
        if (scheme != "push" || host != "com.vallenix.push.honor.deeplink" || path != "/$packageName") {
            Logger5.errorWithThrowable(
                "HonorDeepLinkActivity",
                "Honor Push notification click URI does not match the current application",
                null
            )
            return null
        }
        return data.getQueryParameter("data")
    }

    fun handleClickIntent(intent: Intent?) {
        try {
            val payload = getPayloadFromIntent(intent)
            if (payload == null || StringUtils.isBlankString(payload)) {
                Logger5.errorWithThrowable("HonorDeepLinkActivity", "Honor Push notification click delivered an empty payload", null)
                return
            }
            // The handler is read at click time, so setPushHandler must have run before the click
            // arrives. If it has not, the click is logged and dropped.
            val handler = HonorPushTarget.mPushHandler
            if (handler == null) {
                Logger5.errorWithThrowable("HonorDeepLinkActivity", "Honor Push notification click handler is unavailable", null)
                return
            }
            handler.onDetach(this, PushPayload(payload, "", ""))
        } catch (throwable: Throwable) {
            Logger5.errorWithThrowable("HonorDeepLinkActivity", "Honor Push notification click handling failed", throwable)
        } finally {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        handleClickIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored Intent keeps getIntent in step with the click being handled now.
        setIntent(intent)
        handleClickIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
