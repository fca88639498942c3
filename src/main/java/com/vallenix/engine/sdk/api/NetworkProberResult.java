/*
 * Probe result holding a private round-trip time, loss rate and connection flag, all filled
 * together by setProperties. Before that call, the getters return 0, 0 and false.
 */
package com.vallenix.engine.sdk.api;

public class NetworkProberResult {
    private int rtt;
    private int lossRate;
    private boolean isConnected;

    public void setProperties(int rtt, int lossRate, boolean isConnected) {
        this.rtt = rtt;
        this.lossRate = lossRate;
        this.isConnected = isConnected;
    }

    public boolean getIsConnected() {
        return this.isConnected;
    }

    public int getLossRate() {
        return this.lossRate;
    }

    public int getRtt() {
        return this.rtt;
    }
}
