package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the MiPush SDK's client (no registry serves that SDK), as a device that reaches no
 * MiPush server: a registration is taken and yields no registration id.
 */
public class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
