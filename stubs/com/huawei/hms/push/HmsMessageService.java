package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the HMS push SDK's message service (no registry serves that SDK): a message or a
 * new token delivered to the service (extra "message_type": "received_message" with
 * "message_body", or "new_token" with "device_token") reaches its callbacks.
 */
public class HmsMessageService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String type = intent.getStringExtra("message_type");
            if ("received_message".equals(type)) {
                onMessageReceived(new RemoteMessage(intent.getStringExtra("message_body")));
            } else if ("new_token".equals(type)) {
                onNewToken(intent.getStringExtra("device_token"));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
