/*
 * Forwards HMS data messages and token refreshes to HuaweiPushTarget's static hooks. Any non-null
 * message reaches the handler's onAttach, with "" standing in for null data, so empty payloads
 * still get dispatched. Only a null message is dropped. A token is passed on with the V5 channel
 * id unless it is blank.
 */
package com.vallenix.android.solar.push.huawei

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import unnamed.Logger5
import unnamed.PushPayload
import unnamed.StringUtils

class HuaweiPushMessageService : HmsMessageService() {

    val logTag: String = "HuaweiPushMessageService"

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        Logger5.info(logTag, "onMessageReceived is called")
        if (message == null) {
            Logger5.error(logTag, "Received message entity is null!")
            return
        }

        // 分发
        HuaweiPushTarget.mHandler?.onAttach(
            this,
            PushPayload(
                message.data ?: "",
                "",
                ""
            )
        )
    }

    override fun onNewToken(token: String) {
        Logger5.debug(logTag, "收到PUSH token, token 内容为:$token")
        if (!StringUtils.isBlankString(token)) {
            HuaweiPushTarget.mTokenCallback?.onValue(token, HuaweiPushTarget.CHANNEL_ID_HUAWEI_V5)
        }
    }
}
