/*
 * Broadcast receiver whose onReceive has an empty body, so any broadcast it gets is ignored.
 */
package com.vallenix.zebra.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TestReciver extends BroadcastReceiver {//a simple reciver for testing
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
