/*
 * Holds the state of one heartbeat cycle: a dedicated HandlerThread and its Handler, the ping
 * interval and timeout, and the ping and timeout runnables run on that handler.
 * PingingWebSocketClient fills these in each time a socket opens, and reset tears them down again.
 */
package com.vallenix.android.network.websocket;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import unnamed.WebSocketHeartbeatTask;

public class PingTimer {
    public PingListener listener;
    public HandlerThread pingThread;
    public Handler pingHandler;
    public long pingIntervalMs;
    public long pingTimeoutMs;
    public Runnable pingRunnable = new WebSocketHeartbeatTask(this);
    public Runnable timeoutRunnable = new PingTimeoutTask(this);

    public PingTimer(@NonNull PingListener listener) {
        this.listener = listener;
    }

    /**
     * Removes both runnables from the handler before quitting the thread; a second call finds
     * everything null and does nothing.
     */
    public synchronized void reset() {
        if (pingHandler != null) {
            pingHandler.removeCallbacks(pingRunnable);
            pingHandler.removeCallbacks(timeoutRunnable);
        }
        if (pingThread != null) {
            pingThread.quit();
            pingThread = null;
        }
        pingHandler = null;
    }

    public interface PingListener {
        void onPingTimeout();

        boolean isPingSuspended();
    }
}
