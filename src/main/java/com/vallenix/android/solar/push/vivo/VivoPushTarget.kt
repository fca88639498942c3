/*
 * Adapts the vivo PushClient to the PushSdk interface: it checks device support, initializes and
 * turns on push, and reports the registration id with channel 10. The handler and token callback
 * sit in the companion object, so the system-created click activity and message receiver can reach
 * them without a reference to this instance. The token callback has to be set before registerSDK
 * runs, or a token arriving in the turnOnPush callback is dropped by the null-safe call.
 */
package com.vallenix.android.solar.push.vivo

import android.content.Context
import android.os.Build
import com.vallenix.android.solar.push.vivo.component.PushMessageReceiverImpl
import com.vivo.push.PushClient
import com.vivo.push.sdk.service.CommandClientService
import com.vivo.push.util.VivoPushException
import unnamed.AppMetaDataHelper
import unnamed.ContextCallback
import unnamed.Logger5
import unnamed.PushSdk
import unnamed.ValueCallback2

internal class VivoPushTarget : PushSdk {
    companion object {
        internal const val CHANNEL_ID_VIVO = 10
        var mPushHandler: ContextCallback? = null
        var mTokenCallback: ValueCallback2? = null
    }

    /**
     * Converts the SDK's VivoPushException into a logged error and a false result instead of
     * letting it propagate.
     */
    private fun checkManifest(context: Context): Boolean = try {
        PushClient.getInstance(context.applicationContext).checkManifest()
        true
    } catch (e: VivoPushException) {
        Logger5.errorWithThrowable(TAG, "checkManifest fail, please check your manifest", e)
        false
    }

    val TAG = "VPushTarget"

    @Throws(VivoPushException::class)
    override fun initSDK(context: Context) {
        Logger5.debug(TAG, "start initSDK.....")
        PushClient.getInstance(context.applicationContext).initialize()
    }


    /**
     * The manufacturer check is case-insensitive, so "VIVO" matches; because && short-circuits,
     * the SDK's isSupport is queried only on devices that pass it.
     */
    override fun isSupportPush(context: Context): Boolean = if (Build.MANUFACTURER.lowercase()
            .contains("vivo") && PushClient.getInstance(context.applicationContext).isSupport
    ) {
        Logger5.debug(TAG, "Vivo push is support this phone")
        true
    } else {
        Logger5.debug(TAG, "This vivo push is not support this phone")
        false
    }


    override fun registerSDK(context: Context) {
        Logger5.debug(TAG, "start registerSDK.....")
        PushClient.getInstance(context.applicationContext).turnOnPush { stateCode: Int ->
            if (stateCode == 0) {
                val regId: String? = PushClient.getInstance(context).regId
                Logger5.debug(TAG, "turn on push success! token: $regId")
                if (regId == null || regId.isEmpty()) {
                    return@turnOnPush
                }
                mTokenCallback?.onValue(regId, CHANNEL_ID_VIVO)
            } else {
                Logger5.debug(TAG, "turn on push fail, stateCode: $stateCode")
            }
        }
    }

    override fun setPushHandler(handler: ContextCallback?) {
        mPushHandler = handler
    }

    override fun setPushTokenCallback(callback: ValueCallback2) {
        mTokenCallback = callback
    }

    override fun getChannel(): Int = CHANNEL_ID_VIVO

    override fun setTargetEnable(context: Context, enabled: Boolean) {
        AppMetaDataHelper.setComponentEnabled(
            context,
            CommandClientService::class.java,
            enabled
        )
        AppMetaDataHelper.setComponentEnabled(
            context,
            PushMessageReceiverImpl::class.java,
            enabled
        )
    }
}
