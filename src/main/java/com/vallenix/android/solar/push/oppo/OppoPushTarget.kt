/*
 * Adapts a vendor push service to the PushSdk interface through HeytapPushManager. isSupportPush
 * filters devices by manufacturer, and for one brand also by a system property, before asking the
 * SDK. registerSDK registers using the app key and secret read from app metadata. The registration
 * result comes back through a callback object and is forwarded to the token callback stored in the
 * companion. That callback and the push handler live in the companion, so they are shared by every
 * instance. setPushTokenCallback must run before registration completes, otherwise a successful
 * token is dropped.
 */
package com.vallenix.android.solar.push.oppo

import android.content.Context
import android.os.Build
import com.vallenix.android.solar.push.oppo.component.AppPushMessageService
import com.vallenix.android.solar.push.oppo.component.PushMessageService
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import unnamed.AppMetaDataHelper
import unnamed.ContextCallback
import unnamed.PushSdk
import unnamed.ValueCallback2
import unnamed.Logger

class OppoPushTarget : PushSdk {

    companion object {
        /**
         * This channel id is returned by getChannel and passed along with every successful token.
         */
        const val CHANNEL_ID_OPPO = 6

        @JvmStatic
        var mPushHandler: ContextCallback? = null

        /**
         * Only onRegister reads this callback.
         */
        private var mTokenCallback: ValueCallback2? = null
    }

    private val TAG: String = "OppoPushTarget"

    /**
     * Runs the getprop command and returns the first line of its output. It returns null when the
     * output is empty or when anything throws.
     */
    private fun getSystemProperty(propName: String): String? {
        var line: String? = null
        try {
            val input = Runtime.getRuntime().exec("getprop $propName").inputStream
            val reader = input.bufferedReader()
            line = reader.readLine()
        } catch (ex: Exception) {
        }
        return line
    }

    /**
     * A fresh callback object is built for each registration. Only onRegister acts on the result;
     * the other callbacks only log.
     */
    private fun initPushCallback(): ICallBackResultService {
        return object : ICallBackResultService {
            override fun onError(errorCode: Int, message: String?) {
                Logger.error(TAG, "onError: $errorCode, $message")
            }

            override fun onGetNotificationStatus(responseCode: Int, status: Int) {
                Logger.debug(TAG, "onGetNotificationStatus")
            }

            override fun onGetPushStatus(responseCode: Int, status: Int) {
                Logger.debug(TAG, "onGetPushStatus")
            }

            override fun onRegister(responseCode: Int, registerID: String?) {
                // Registration counts as successful only with code 0 and a non-blank id, so code 0
                // with an empty id is logged as a failure.
                if (responseCode == 0 && !registerID.isNullOrBlank()) {
                    mTokenCallback?.onValue(registerID, CHANNEL_ID_OPPO)
                    Logger.debug(TAG, "onRegister success")
                } else {
                    Logger.debug(TAG, "onRegister fail responseCode: $responseCode")
                }
            }

            override fun onSetPushTime(responseCode: Int, pushTime: String?) {
                Logger.debug(TAG, "onSetPushTime")
            }

            override fun onUnRegister(responseCode: Int) {
                Logger.debug(TAG, "onUnRegister")
            }
        }
    }

    /**
     * Uses a case-insensitive substring match, so a manufacturer of "OPPO" matches "oppo".
     */
    private fun isBrand(brandName: String): Boolean {
        return Build.MANUFACTURER.contains(brandName, ignoreCase = true)
    }

    /**
     * Any non-blank value of the property counts as a match.
     */
    private fun isColorOS(): Boolean {
        val version = getSystemProperty("ro.build.version.opporom")
        return !version.isNullOrBlank()
    }

    override fun getChannel(): Int {
        return CHANNEL_ID_OPPO
    }

    override fun initSDK(context: Context) {
        HeytapPushManager.init(context, false)
    }

    /**
     * The OnePlus check also requires the property. The SDK is initialized before the support
     * query, so a passing check leaves it initialized.
     */
    override fun isSupportPush(context: Context): Boolean {
        if (isBrand("oppo") || isBrand("realme") ||
                (isBrand("OnePlus") && isColorOS())) {
            HeytapPushManager.init(context, false)
            return HeytapPushManager.isSupportPush(context)
        }
        return false
    }

    override fun registerSDK(context: Context) {
        // Passes the application context and a new result callback. The key and secret come from
        // the app metadata entries named here.
        HeytapPushManager.register(context.applicationContext,
                AppMetaDataHelper.getAppMetaDataString(context, "OPPO_APP_KEY"),
                AppMetaDataHelper.getAppMetaDataString(context, "OPPO_APP_SECRET"),
                initPushCallback())
    }

    override fun setPushHandler(handler: ContextCallback?) {
        mPushHandler = handler
    }

    override fun setPushTokenCallback(callback: ValueCallback2) {
        mTokenCallback = callback
    }

    /**
     * Enables or disables both message service components together.
     */
    override fun setTargetEnable(context: Context, enable: Boolean) {
        AppMetaDataHelper.setComponentEnabled(context, PushMessageService::class.java, enable)
        AppMetaDataHelper.setComponentEnabled(context, AppPushMessageService::class.java, enable)
    }
}
