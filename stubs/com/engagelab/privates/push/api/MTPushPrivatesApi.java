package com.engagelab.privates.push.api;

import android.content.Context;

/**
 * Stand-in for the EngageLab MTPush SDK's push API (no registry serves that SDK): init connects to
 * nothing.
 */
public class MTPushPrivatesApi {
    private MTPushPrivatesApi() {
    }

    public static void init(Context context) {
    }
}
