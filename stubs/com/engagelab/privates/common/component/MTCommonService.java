package com.engagelab.privates.common.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the EngageLab MTPush SDK's service base (no registry serves that SDK): keeps no
 * connection.
 */
public class MTCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
