/*
 * Adapts Xiaomi push to the PushSdk interface. isSupportPush requires a "xiaomi" manufacturer,
 * matched case-insensitively, plus either a MIUI version property or two granted permissions.
 * registerSDK reads the app id and key from string resources and passes them to
 * MiPushClient.registerPush. The handler and token callback are kept in companion fields, so every
 * instance shares them, and setTargetEnable switches the SDK's receivers and services on or off
 * together.
 */
package com.vallenix.android.solar.push.xiaomi

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import androidx.core.content.ContextCompat
import com.xiaomi.mipush.sdk.MessageHandleService
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.PushMessageHandler
import com.xiaomi.push.service.XMJobService
import com.xiaomi.push.service.XMPushService
import com.xiaomi.push.service.receivers.PingReceiver
import unnamed.AppMetaDataHelper
import unnamed.Logger5
import unnamed.ContextCallback
import unnamed.PushSdk
import unnamed.ValueCallback2
import unnamed.StringRes2
import java.io.BufferedReader
import java.io.InputStreamReader

class XiaomiPushTarget : PushSdk {
    companion object {
        /**
         * These are companion fields, so they are shared by every instance; setPushHandler
         * overwrites this one and passing null clears it.
         */
        var mPushHandler: ContextCallback? = null
        var mTokenCallback: ValueCallback2? = null

        const val CHANNEL_ID_XIAOMI = 4
    }

    val TAG = "XiaomiPushTarget"

    /**
     * Both credentials are compared with the placeholder resource; on a match the throw is posted
     * to the main looper, so it fires after registerSDK returns rather than inside it, and
     * registration still goes ahead.
     */
    private fun checkIfAppIdReplace(appId: String, appKey: String, context: Context) {
        val defaultApiKey = context.resources.getString(StringRes2.xiaomi_fake_value)
        if (appId == defaultApiKey || appKey == defaultApiKey) {
            Handler(context.mainLooper).post {
                throw IllegalStateException("AppId or AppKey is not set")
            }
        }
    }


    /**
     * 获取系统属性
     */
    @SuppressLint("PrivateApi")
    private fun getSystemProperty(propName: String): String? {
        return try {
            // Runs the getprop shell command and reads only the first line of its output; if the
            // process cannot start, the result is null.
            val process = Runtime.getRuntime().exec("getprop $propName")
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            var readLine: String? = null
            try {
                readLine = bufferedReader.readLine()
                bufferedReader.close()
                return readLine
            } catch (readError: Throwable) {
                try {
                    bufferedReader.close()
                } catch (closeError: Throwable) {
                }
                // readLine stays null unless the read itself succeeded, so a failed read returns
                // null after a best-effort close.
                return readLine
            }
        } catch (execError: Throwable) {
            null
        }
    }

    /**
     * 是否是MIUI系统
     */
    private fun isMIUI(): Boolean {
        val version = getSystemProperty("ro.miui.ui.version.name")
        // A null or blank property value counts as not MIUI.
        return version.isNullOrBlank().not()
    }

    /**
     * 是否支持手机推送
     */
    override fun isSupportPush(context: Context): Boolean {
        val manufacturer = Build.MANUFACTURER
        if (!manufacturer.equals("xiaomi", ignoreCase = true)) {
            return false
        }
        // && binds tighter than ||, so MIUI alone is enough; otherwise both READ_PHONE_STATE and
        // WRITE_EXTERNAL_STORAGE must be granted.
        val phoneEnable = isMIUI() || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        return phoneEnable
    }

    override fun initSDK(context: Context) {
        // do nothing
    }

    override fun registerSDK(context: Context) {
        val appId = context.resources.getString(StringRes2.xiaomi_app_id)
        val appKey = context.resources.getString(StringRes2.xiaomi_app_key)
        Logger5.debug(TAG, "appId: $appId")
        // Only the key is masked in the log; the id is printed in full.
        Logger5.debug(TAG, "appKey: ***")
        checkIfAppIdReplace(appId, appKey, context)
        MiPushClient.registerPush(context, appId, appKey)
    }

    override fun setPushHandler(handler: ContextCallback?) {
        mPushHandler = handler
    }

    override fun setPushTokenCallback(callback: ValueCallback2) {
        mTokenCallback = callback
    }

    override fun setTargetEnable(context: Context, enable: Boolean) {
        // The same flag goes to all six push receivers and services, so none of them stays active
        // on its own.
        AppMetaDataHelper.setComponentEnabled(context, MiPushMessageReceiver::class.java, enable)
        AppMetaDataHelper.setComponentEnabled(context, PingReceiver::class.java, enable)
        AppMetaDataHelper.setComponentEnabled(context, MessageHandleService::class.java, enable)
        AppMetaDataHelper.setComponentEnabled(context, PushMessageHandler::class.java, enable)
        AppMetaDataHelper.setComponentEnabled(context, XMJobService::class.java, enable)
        AppMetaDataHelper.setComponentEnabled(context, XMPushService::class.java, enable)
    }

    override fun getChannel(): Int = CHANNEL_ID_XIAOMI
}
