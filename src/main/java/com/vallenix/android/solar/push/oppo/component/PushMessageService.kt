/*
 * Receives OPPO push data messages through the HeyTap SDK callback service, passing each to the
 * base implementation and then only logging it; nothing is forwarded to a handler.
 */
package com.vallenix.android.solar.push.oppo.component

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService
import unnamed.Logger5

internal class PushMessageService : CompatibleDataMessageCallbackService() {

    private val TAG = "OppoPushMessageService"

    override fun processMessage(
        context: Context?,
        commandMessage: DataMessage
    ) {
        super.processMessage(context, commandMessage)
        Logger5.debug(TAG, "command message command: $commandMessage")
    }
}
