/*
 * Immutable event that carries one waiting time, in milliseconds, set at construction.
 */
package com.vallenix.zebra.live.module.sale.engineconnect;

public final class EngineTimeEvent {
    private final long waitingTimeInMs;

    public EngineTimeEvent(long waitingTimeInMs) {
        this.waitingTimeInMs = waitingTimeInMs;
    }

    public final long getWaitingTimeInMs() {
        return this.waitingTimeInMs;
    }
}
