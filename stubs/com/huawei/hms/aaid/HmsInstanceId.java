package com.huawei.hms.aaid;

import android.content.Context;

/**
 * Stand-in for the HMS SDK's HmsInstanceId (no registry serves that SDK), as a device with no HMS
 * core: a token request yields no token (an empty one).
 */
public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return "";
    }
}
