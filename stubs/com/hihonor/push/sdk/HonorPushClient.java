package com.hihonor.push.sdk;

import android.content.Context;

/**
 * Stand-in for the Honor push SDK's client (no registry serves that SDK), as a device with no
 * Honor push service: push is not supported and a token request fails.
 */
public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInit) {
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void getPushToken(HonorPushCallback callback) {
        callback.onFailure(8001000, "no Honor push service on this device");
    }
}
