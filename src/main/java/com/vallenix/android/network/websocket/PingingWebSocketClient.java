/*
 * Adds a heartbeat to WebSocketClient: when enablePing is set, a PingTimer is built whose listener
 * closes this client on timeout. Each socket open restarts the timer on a fresh handler thread,
 * and each close or failure stops it. Every override calls the superclass first, so state changes
 * and reconnect scheduling happen before the timer is touched.
 */
package com.vallenix.android.network.websocket;

import android.os.Handler;
import android.os.HandlerThread;

import okhttp3.Response;
import okhttp3.WebSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger4;

public abstract class PingingWebSocketClient extends WebSocketClient {
    @NotNull
    public String logTag = "ZEWebSocketContext";
    @Nullable
    public PingTimer pingTimer;

    public PingingWebSocketClient(@NotNull String url, boolean enablePing, boolean register) {
        super(url, enablePing, register);
        if (enablePing) {
            PingingWebSocketClient owner = this;
            pingTimer = new PingTimer(new ContextPingListener(owner));
        }
    }

    @Override
    public void onSocketClosed(int code, @Nullable String reason) {
        super.onSocketClosed(code, reason);
        this.stopPing();
    }

    @Override
    public void onSocketFailure(@Nullable Throwable t, @Nullable Response response) {
        super.onSocketFailure(t, response);

        this.stopPing();
    }

    @Override
    public void onSocketOpen(@Nullable WebSocket webSocket, @Nullable Response response) {
        super.onSocketOpen(webSocket, response);
        Logger4.tag(this.logTag).debug("[startPing]");
        PingTimer timer = pingTimer;
        if (timer != null) {
            // A 60-second ping interval and a 20-second timeout, written again on every open.
            timer.pingIntervalMs = 60000;
            timer.pingTimeoutMs = 20000;
            // Reset comes before the new thread is made, so a thread left from an earlier
            // connection is quit rather than left running.
            timer.reset();
            timer.pingThread = new HandlerThread("PingPongTimer");
            timer.pingThread.start();
            timer.pingHandler = new Handler(timer.pingThread.getLooper());
            timer.pingHandler.post(timer.pingRunnable);
        }
    }

    public final void stopPing() {
        Logger4.tag(this.logTag).debug("[stopPing]");
        PingTimer timer = pingTimer;
        if (timer != null) {
            timer.reset();
        }

    }
}
