package com.zensazo.android.common.media.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears headset plugging (Intent.ACTION_HEADSET_PLUG) and hands the broadcast's "state" (0 unplugged,
 * 1 plugged) to its listener.
 */
public class HeadSetReceiver extends BroadcastReceiver {

    public HeadSetListener listener;

    public interface HeadSetListener {
        void onStateChanged(int state);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            listener.onStateChanged(intent.getIntExtra("state", 0));
        }
    }
}
