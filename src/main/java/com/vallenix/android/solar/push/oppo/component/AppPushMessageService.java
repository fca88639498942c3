/*
 * Receives data push messages by overriding the callback service's processMessage hook. It lets
 * the base class handle each message first, then writes the message's string form to a debug log
 * under a fixed tag.
 */
package com.vallenix.android.solar.push.oppo.component;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

import unnamed.Logger5;

public class AppPushMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
        message.getContent();
        Logger5.debugWithThrowable(
                "AppPushMessageService",
                "command message command: " + message.toString(),
                null);
    }
}
