package com.engagelab.privates.common.api;

import android.content.Context;
import android.os.Bundle;

import com.engagelab.privates.common.observer.MTObservable;

/**
 * Stand-in for the EngageLab MTPush SDK's common API (no registry serves that SDK): a message to
 * the SDK's remote process goes to the observers in this process (there is no remote process).
 */
public class MTCommonPrivatesApi {
    private MTCommonPrivatesApi() {
    }

    public static void sendMessageToRemoteProcess(Context context, int what, Bundle bundle) {
        MTObservable.getInstance().notify(context, what, bundle);
    }
}
