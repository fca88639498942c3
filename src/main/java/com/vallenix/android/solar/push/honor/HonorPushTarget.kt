/*
 * Implements PushSdk for Honor devices over an injectable SDK wrapper, manufacturer source and
 * component toggler, which default to HonorPushProvider, Build.MANUFACTURER and AppMetaDataHelper.
 * Every method catches Throwable and logs it instead of throwing. The handler and token callback
 * live in the companion object, shared with the message service and the click activity. If
 * setPushHandler and setPushTokenCallback have not run yet, tokens and clicks find null hooks and
 * are dropped.
 */
package com.vallenix.android.solar.push.honor

import android.content.Context
import android.os.Build
import unnamed.AppMetaDataHelper
import unnamed.ConfigInitializer
import unnamed.ContextCallback
import unnamed.HonorPushProvider
import unnamed.Logger5
import unnamed.PushSdk
import unnamed.StringUtils
import unnamed.ValueCallback2

/**
 * 荣耀推送接入。
 *
 * 点击段直接用 PushPayload(data, "", "") 分发。
 */
class HonorPushTarget(
    private val sdk: ConfigInitializer = HonorPushProvider(),
    private val manufacturerProvider: () -> String = { Build.MANUFACTURER ?: "" },
    private val componentStateSetter: (Context, Class<*>, Boolean) -> Unit = AppMetaDataHelper::setComponentEnabled
) : PushSdk {

    override fun initSDK(context: Context) {
        try {
            sdk.init(context.applicationContext)
        } catch (throwable: Throwable) {
            Logger5.errorWithThrowable(TAG, "Honor Push SDK init failed", throwable)
        }
    }

    override fun isSupportPush(context: Context): Boolean {
        return try {
            // The check short-circuits, so checkAvailable runs only when the manufacturer matches
            // "honor" in any case. For example, "HONOR" goes on to the SDK check, while "huawei"
            // returns false without calling the SDK.
            manufacturerProvider().equals("honor", ignoreCase = true) &&
                sdk.checkAvailable(context.applicationContext)
        } catch (throwable: Throwable) {
            Logger5.errorWithThrowable(TAG, "Honor Push capability check failed", throwable)
            false
        }
    }

    override fun registerSDK(context: Context) {
        try {
            // The first lambda receives the token and forwards it only when it is not blank. The
            // second lambda only logs the error code and message, printing a null message as
            // empty, so a failed request produces no token.
            sdk.setCallbacks(
                { token: String? ->
                    if (token == null || StringUtils.isBlankString(token)) {
                        Logger5.errorWithThrowable(TAG, "Honor Push returned an empty token", null)
                    } else {
                        mTokenCallback?.onValue(token, CHANNEL_ID_HONOR)
                    }
                },
                { errorCode: Int, errorMessage: String? ->
                    Logger5.errorWithThrowable(
                        TAG,
                        "Honor Push token request failed: " + errorCode + ", " + (errorMessage ?: ""),
                        null
                    )
                }
            )
        } catch (throwable: Throwable) {
            Logger5.errorWithThrowable(TAG, "Honor Push token request threw an exception", throwable)
        }
    }

    override fun setPushHandler(handler: ContextCallback?) {
        mPushHandler = handler
    }

    override fun setPushTokenCallback(callback: ValueCallback2) {
        mTokenCallback = callback
    }

    override fun getChannel(): Int = CHANNEL_ID_HONOR

    // The same enable flag is applied to both the message service and the click activity. If the
    // first call throws, the second is skipped and the failure is logged.
    override fun setTargetEnable(context: Context, enable: Boolean) {
        try {
            componentStateSetter(context, HonorPushMessageService::class.java, enable)
            componentStateSetter(context, HonorDeepLinkActivity::class.java, enable)
        } catch (throwable: Throwable) {
            Logger5.errorWithThrowable(TAG, "Honor Push component state update failed", throwable)
        }
    }

    companion object {
        const val TAG = "HonorPushTarget"

        const val CHANNEL_ID_HONOR: Int = 16

        /**
         * These companion fields are static and mutable. The setters write them, and
         * HonorPushMessageService, HonorDeepLinkActivity and the registerSDK token lambda read
         * them.
         */
        var mTokenCallback: ValueCallback2? = null
        var mPushHandler: ContextCallback? = null
    }
}
