package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the MiPush SDK's XMJobService component (no registry serves that SDK): the component the app
 * switches on and off; it keeps no connection.
 */
public class XMJobService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
