/*
 * Receives vivo SDK callbacks and forwards notification clicks and registration ids to the static
 * hooks in VivoPushTarget.
 */
package com.vallenix.android.solar.push.vivo.component

import android.content.Context
import android.util.Log
import com.vallenix.android.solar.push.vivo.VivoPushTarget
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import unnamed.PushPayload

/**
 * vivo 推送消息接收
 */
class PushMessageReceiverImpl : OpenClientPushMessageReceiver() {
    val TAG = "PushMessageReceiverImpl"
    override fun onNotificationMessageClicked(context: Context, msg: UPSNotificationMessage) {
        // The payload carries skipContent as its body and title and content as the other two
        // fields, the same order the Xiaomi receiver uses for content, title and description.
        val skipContent: String = msg.skipContent
        val title: String = msg.title
        val content: String = msg.content
        val payload = PushPayload(skipContent, title, content)
        VivoPushTarget.mPushHandler?.onDetach(context, payload)
        Log.d(TAG, "onNotificationClick content: " + msg.content)
    }

    // turnOnPush 调用后在此回调中获取 regId，交给 token 回调
    override fun onReceiveRegId(context: Context, regId: String) {
        VivoPushTarget.mTokenCallback?.onValue(regId, VivoPushTarget.CHANNEL_ID_VIVO)
        Log.d(TAG, "onReceiveRegId")
    }
}
