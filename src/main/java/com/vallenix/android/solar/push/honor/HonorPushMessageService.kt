/*
 * Receives Honor Push data messages and token refreshes and forwards them to HonorPushTarget's
 * static hooks. A non-blank payload goes to the handler's onAttach, and a non-blank token goes to
 * the token callback tagged with the Honor channel id. Null or blank input is logged and dropped,
 * and an unset hook makes the call do nothing.
 */
package com.vallenix.android.solar.push.honor

import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg
import unnamed.Logger5
import unnamed.PushPayload
import unnamed.StringUtils

class HonorPushMessageService : HonorMessageService() {

    override fun onMessageReceived(message: HonorPushDataMsg?) {
        val payload = message?.getData()
        if (payload == null || StringUtils.isBlankString(payload)) {
            Logger5.errorWithThrowable(HonorPushTarget.TAG, "Honor Push delivered an empty data message", null)
            return
        }
        HonorPushTarget.mPushHandler?.onAttach(this, PushPayload(payload, "", ""))
    }

    override fun onNewToken(pushToken: String?) {
        if (pushToken == null || StringUtils.isBlankString(pushToken)) {
            Logger5.errorWithThrowable(HonorPushTarget.TAG, "Honor Push delivered an empty updated token", null)
            return
        }
        HonorPushTarget.mTokenCallback?.onValue(pushToken, HonorPushTarget.CHANNEL_ID_HONOR)
    }
}
