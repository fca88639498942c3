package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the MiPush SDK's XMPushService component (no registry serves that SDK): the component the app
 * switches on and off; it keeps no connection.
 */
public class XMPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
