package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the vivo push SDK's client (no registry serves that SDK), as a device with no vivo
 * push service: push is not supported, turning it on fails (state 101) and there is no reg id.
 */
public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void checkManifest() throws com.vivo.push.util.VivoPushException {
    }

    public void initialize() throws com.vivo.push.util.VivoPushException {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(101);
    }

    public String getRegId() {
        return null;
    }
}
