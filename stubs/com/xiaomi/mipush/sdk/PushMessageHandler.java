package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the MiPush SDK's PushMessageHandler component (no registry serves that SDK): the component the app
 * switches on and off; with no MiPush service on the device nothing talks to it.
 */
public class PushMessageHandler extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
