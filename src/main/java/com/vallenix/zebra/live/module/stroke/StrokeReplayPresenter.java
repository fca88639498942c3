package com.vallenix.zebra.live.module.stroke;

import android.os.Message;

import com.vallenix.zebra.live.room.RoomMessageHandler;

public class StrokeReplayPresenter extends StrokePresenter {
    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        // The simulated-start message empties the whole stroke cache, so later replays start from
        // strokes received after it.
        if (msg.what == RoomMessageHandler.MSG_REPLAY_SIMULATED_START) {
            clearStrokeInfoCache();
        }
    }
}
