/*
 * Turns push SDK callbacks into calls on the handler and token callback held in AuroraPushTarget's
 * companion. A connect event passes the registration id with channel 11 to mTokenCallback. A
 * custom message goes to onAttach, an arrived notification to onRelease and a clicked one to
 * onDetach, each as a PushPayload of the extras' data string, title and content. Every other
 * callback only logs through Logger5. When the handler or callback is still null, the event is
 * only logged.
 */
package com.vallenix.android.solar.push.aurora

import android.content.Context
import com.engagelab.privates.common.component.MTCommonReceiver
import com.engagelab.privates.core.api.MTCorePrivatesApi
import com.engagelab.privates.core.api.WakeMessage
import com.engagelab.privates.push.api.AliasMessage
import com.engagelab.privates.push.api.CustomMessage
import com.engagelab.privates.push.api.MobileNumberMessage
import com.engagelab.privates.push.api.NotificationMessage
import com.engagelab.privates.push.api.PlatformTokenMessage
import com.engagelab.privates.push.api.TagMessage
import com.vallenix.android.solar.push.aurora.AuroraPushTarget.Companion.CHANNEL_ID_AURORA
import com.vallenix.android.solar.push.aurora.AuroraPushTarget.Companion.TAG
import com.vallenix.android.solar.push.aurora.AuroraPushTarget.Companion.mHandler
import com.vallenix.android.solar.push.aurora.AuroraPushTarget.Companion.mTokenCallback
import unnamed.Logger5
import unnamed.PushPayload

class AuroraUserReceiver : MTCommonReceiver() {
    /**
     * A missing data extra becomes an empty string, so the payload's first field is never null on
     * this path.
     */
    private fun NotificationMessage.toPushInfo(): PushPayload =
        PushPayload(extras.getString("data", ""), title, content)

    override fun onAliasMessage(context: Context, aliasMessage: AliasMessage) {
        Logger5.debug(TAG, "onAliasMessage:$aliasMessage")
    }

    override fun onConnectStatus(context: Context, status: Boolean) {
        Logger5.debug(TAG, "onConnectState:$status")
        // Only a successful connection fetches the registration id, and each reconnect reports it
        // again, so the callback may see the same id more than once.
        if (status) {
            val registrationId = MTCorePrivatesApi.getRegistrationId(context)
            mTokenCallback?.onValue(registrationId, CHANNEL_ID_AURORA)
            Logger5.debug(TAG, "registrationId:$registrationId")
        }
    }

    override fun onCustomMessage(context: Context, customMessage: CustomMessage) {
        // Builds the same three fields as toPushInfo, taken from the custom message instead.
        mHandler?.onAttach(context, PushPayload(customMessage.extras.getString("data", ""), customMessage.title, customMessage.content))
        Logger5.debug(TAG, "onCustomMessage:$customMessage")
    }

    override fun onMobileNumber(context: Context, mobileNumberMessage: MobileNumberMessage) {
        Logger5.debug(TAG, "onMobileNumber:$mobileNumberMessage")
    }

    override fun onNotificationArrived(context: Context, notificationMessage: NotificationMessage) {
        // The handler runs before the log line, so if it throws, nothing is logged for this event.
        mHandler?.onRelease(context, notificationMessage.toPushInfo())
        Logger5.debug(TAG, "onNotificationArrived:$notificationMessage")
    }

    override fun onNotificationClicked(context: Context, notificationMessage: NotificationMessage) {
        mHandler?.onDetach(context, notificationMessage.toPushInfo())
        Logger5.debug(TAG, "onNotificationClicked:$notificationMessage")
    }

    override fun onNotificationDeleted(context: Context, notificationMessage: NotificationMessage) {
        Logger5.debug(TAG, "onNotificationDeleted:$notificationMessage")
    }

    override fun onNotificationStatus(context: Context, notificationStatus: Boolean) {
        Logger5.debug(TAG, "onNotificationStatus:$notificationStatus")
    }

    override fun onPlatformToken(context: Context, platformToken: PlatformTokenMessage) {
        Logger5.debug(TAG, "onPlatformToken:$platformToken")
    }

    override fun onTagMessage(context: Context, tagMessage: TagMessage) {
        Logger5.debug(TAG, "onTagMessage:$tagMessage")
    }

    override fun onWake(context: Context, wakeMessage: WakeMessage) {
        Logger5.debug(TAG, "onWake:$wakeMessage")
    }
}
