package com.vivo.push.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the vivo push SDK's command service component (no registry serves that SDK): the
 * component the app switches on and off; with no vivo push service nothing talks to it.
 */
public class CommandClientService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
