package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * Stand-in for the vivo push SDK's receiver base (no registry serves that SDK): a broadcast
 * carrying a clicked notification (extra "notification") or a reg id (extra "reg_id") reaches the
 * matching callback.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UPSNotificationMessage message = (UPSNotificationMessage) intent.getSerializableExtra("notification");
        if (message != null) {
            onNotificationMessageClicked(context, message);
        } else if (intent.hasExtra("reg_id")) {
            onReceiveRegId(context, intent.getStringExtra("reg_id"));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
