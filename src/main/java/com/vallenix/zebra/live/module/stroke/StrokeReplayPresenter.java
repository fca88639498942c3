package com.vallenix.zebra.live.module.stroke;

import android.os.Message;

public class StrokeReplayPresenter extends StrokePresenter {
    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        // Message 22 empties the whole stroke cache, so later replays start from strokes received
        // after it.
        if (msg.what == 22) {
            clearStrokeInfoCache();
        }
    }
}
