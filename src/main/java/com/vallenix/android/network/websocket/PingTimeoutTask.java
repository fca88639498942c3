/*
 * On run it resets its timer first, so no ping or timeout work stays queued, and then reports the
 * timeout to the timer's listener.
 */
package com.vallenix.android.network.websocket;

public class PingTimeoutTask implements Runnable {
    public final PingTimer owner;

    public PingTimeoutTask(PingTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.reset();
        owner.listener.onPingTimeout();
    }
}
