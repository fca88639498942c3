/*
 * Sends app-wide broadcasts announcing that a live class or a replay class ended. Each carries the
 * room id under the extra key live_param_room_id.
 */
package com.vallenix.zebra.live.common.helper;

import android.content.Context;
import android.content.Intent;

public class BroadcastHelper {
    public static void sendEndClassBroadcast(Context context, int roomId) {
        Intent intent = new Intent("com.vallenix.zebra.live.live_class_end");
        intent.putExtra("live_param_room_id", roomId);
        context.sendBroadcast(intent);
    }

    /**
     * Uses the same extra key as the live variant but a distinct action string, so receivers can
     * tell replay endings from live ones.
     */
    public static void sendReplayEndClassBroadcast(Context context, int roomId) {
        Intent intent = new Intent("com.vallenix.zebra.replay.live_class_end");
        intent.putExtra("live_param_room_id", roomId);
        context.sendBroadcast(intent);
    }
}
