package com.huawei.hms.support.api.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the HMS push SDK's own message service component (no registry serves that SDK): the
 * component the app switches on and off; with no HMS core nothing talks to it.
 */
public class HmsMsgService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
