package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

/**
 * Stand-in for the OPPO HeyTap push SDK's DataMessageCallbackService (no registry serves that SDK): a data message
 * delivered to the service (extra "content") reaches processMessage.
 */
public class DataMessageCallbackService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("content")) {
            DataMessage message = new DataMessage();
            message.setContent(intent.getStringExtra("content"));
            processMessage(this, message);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
