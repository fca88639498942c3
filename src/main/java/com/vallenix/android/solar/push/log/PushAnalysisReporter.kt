/*
 * Sends analytics reports about push messages. reportArrive builds the arrive endpoint URL under
 * the given host and passes it to reportEvent. reportEvent parses the message's JSON content, adds
 * the active client's channel and device details, and hands the fields to UrlConnectionUtil.post.
 */
package com.vallenix.android.solar.push.log

import android.content.Context
import android.os.Build
import org.json.JSONException
import org.json.JSONObject
import unnamed.PushPayload
import unnamed.PushSdkManager

object PushAnalysisReporter {

    @JvmStatic
    fun reportEvent(context: Context, type: String, content: String, naId: Int) {
        // Blank or non-JSON content drops the report silently, so no request is sent.
        if (content.isBlank()) return
        val payload = try {
            JSONObject(content)
        } catch (ignore: JSONException) {
            return
        }

        // The channel is -1 when no push client is active.
        val channel = PushSdkManager.activeClient?.getChannel() ?: -1
        val pushExtension = payload.optString("pushExtension")
        val pushTaskId = payload.optInt("pushTaskId", -1)
        // The platform value carries the SDK level, so API 33 gives "android33". A missing
        // pushTaskId is sent as "-1".
        val params = mapOf(
            "naId" to naId.toString(),
            "channel" to channel.toString(),
            "pushExtension" to pushExtension,
            "pushTaskId" to pushTaskId.toString(),
            "device" to "android",
            "platform" to "android${Build.VERSION.SDK_INT}"
        )
        UrlConnectionUtil.post(type, params)
    }

    @JvmStatic
    fun reportArrive(context: Context, hostWithScheme: String, payload: PushPayload, naId: Int) {
        reportEvent(context, "$hostWithScheme/example-notify-push/android/push/analysis/arrive", payload.content, naId)
    }
}
