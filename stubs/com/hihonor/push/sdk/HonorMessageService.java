package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Honor push SDK's message service (no registry serves that SDK): a data message
 * (extra "data") or a new token (extra "push_token") delivered to the service reaches its callbacks.
 */
public class HonorMessageService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra("push_token")) {
                onNewToken(intent.getStringExtra("push_token"));
            } else if (intent.hasExtra("data")) {
                onMessageReceived(new HonorPushDataMsg(intent.getStringExtra("data")));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg message) {
    }

    public void onNewToken(String pushToken) {
    }
}
