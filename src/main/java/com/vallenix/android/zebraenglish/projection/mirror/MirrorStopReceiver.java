/*
 * Logs the incoming broadcast's action and then stops the current Lelink playback; a null intent
 * is ignored, and any other intent stops playback whatever its action.
 */
package com.vallenix.android.zebraenglish.projection.mirror;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.log.SourceLog;

public class MirrorStopReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        SourceLog.i("MirrorStopReceiver", "====" + intent.getAction());
        LelinkSourceSDK.getInstance().stopPlay();
    }
}
