package com.huawei.hms.push;

import android.content.Context;

/**
 * Stand-in for the HMS push SDK's HmsMessaging (no registry serves that SDK): holds the auto-init
 * switch.
 */
public class HmsMessaging {
    private static HmsMessaging instance;
    private boolean autoInitEnabled;

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
