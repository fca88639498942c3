/*
 * Implements PushSdk for HMS. It turns on auto-init, gates support on manufacturer and EMUI API
 * level, and fetches the token on a separate TokenFetchThread. The handler and token callback are
 * kept in companion fields that the message service, the click activity and the fetch thread all
 * read. initSDK and setTargetEnable do not catch exceptions.
 */
package com.vallenix.android.solar.push.huawei

import android.content.Context
import android.os.Build
import com.huawei.hms.push.HmsMessaging
import com.huawei.hms.support.api.push.service.HmsMsgService
import unnamed.AppMetaDataHelper
import unnamed.ContextCallback
import unnamed.Logger5
import unnamed.PushSdk
import unnamed.ValueCallback2

/**
 * 华为 HMS（V5）推送接入。
 */
class HuaweiPushTarget : PushSdk {
    companion object {
        const val TAG: String = "HuaweiPushTarget"

        const val CHANNEL_ID_HUAWEI_V5: Int = 9

        var mTokenCallback: ValueCallback2? = null

        var mHandler: ContextCallback? = null
    }

    override fun initSDK(context: Context) {
        HmsMessaging.getInstance(context).setAutoInitEnabled(true)
    }

    override fun isSupportPush(context: Context): Boolean {
        // Both huawei and honor manufacturers qualify, compared without case. The level comes from
        // ro.build.hw_emui_api_level through reflection on SystemProperties.get. For example, "10"
        // gives true. A non-numeric value, including an empty string, fails toInt, leaves apiLevel
        // at 0 and gives false.
        if (Build.MANUFACTURER.equals("huawei", ignoreCase = true) || Build.MANUFACTURER.equals("honor", ignoreCase = true)) {
            var apiLevel = 0
            try {
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val getMethod = systemPropertiesClass.getDeclaredMethod("get", String::class.java)
                val version = getMethod.invoke(systemPropertiesClass, "ro.build.hw_emui_api_level") as String
                apiLevel = version.toInt()
            } catch (e: Exception) {
                Logger5.debugWithThrowable(TAG, "Check Huawei version fail", e)
            }
            return apiLevel >= 9
        }
        return false
    }

    override fun registerSDK(context: Context) {
        // The token request runs off the calling thread, and its result arrives later through
        // mTokenCallback.
        TokenFetchThread(context).start()
    }

    override fun setPushHandler(handler: ContextCallback?) {
        mHandler = handler
    }

    override fun setPushTokenCallback(callback: ValueCallback2) {
        mTokenCallback = callback
    }

    override fun getChannel(): Int {
        return CHANNEL_ID_HUAWEI_V5
    }

    override fun setTargetEnable(context: Context, enable: Boolean) {
        // Switches the library's HmsMsgService and this app's message service together with the
        // same flag.
        AppMetaDataHelper.setComponentEnabled(context, HmsMsgService::class.java, enable)
        AppMetaDataHelper.setComponentEnabled(context, HuaweiPushMessageService::class.java, enable)
    }
}
