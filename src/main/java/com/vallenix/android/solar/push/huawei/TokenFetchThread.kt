/*
 * Runs on a background thread. It reads client/app_id from the client registry, asks HmsInstanceId
 * for a token with scope "HCM", and passes a non-blank result to HuaweiPushTarget.mTokenCallback
 * with the V5 channel id. Any Exception is logged and the thread ends without a token.
 */
package com.vallenix.android.solar.push.huawei

import android.content.Context
import com.huawei.hms.aaid.HmsInstanceId
import unnamed.RequestInfo
import unnamed.ClientRegistry
import unnamed.Logger5
import unnamed.StringUtils

/**
 * 华为推送 Token 获取线程。
 */
class TokenFetchThread(private val context: Context) : Thread() {

    override fun run() {
        try {
            // The cast throws if the registry is not a RequestInfo; that lands in the catch below.
            val clientRegistry = ClientRegistry.getInstance(context) as RequestInfo
            val appId = clientRegistry.getString("client/app_id")
            var token = HmsInstanceId.getInstance(context)
                .getToken(appId, "HCM")
            Logger5.debugWithThrowable(HuaweiPushTarget.TAG, "HMS get token:$token", null)
            // A blank token is not forwarded. HuaweiPushMessageService.onNewToken is the other
            // path by which a token can reach the callback.
            if (!StringUtils.isBlankString(token)) {
                HuaweiPushTarget.mTokenCallback?.onValue(token, HuaweiPushTarget.CHANNEL_ID_HUAWEI_V5)
            }
        } catch (e: Exception) {
            Logger5.errorWithThrowable(HuaweiPushTarget.TAG, "get token failed, $e", null)
        }
    }
}
