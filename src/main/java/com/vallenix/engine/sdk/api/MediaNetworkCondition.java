/*
 * Mutable holder for media link quality: connection and stall flags plus round-trip time, jitter
 * and two loss rates. setProperties overwrites all six fields at once, so an instance can be
 * refilled.
 */
package com.vallenix.engine.sdk.api;

public class MediaNetworkCondition {
    public boolean isConnected;
    public boolean isStuck;
    public int rtt;
    public int jitter;
    public int lossRate;
    public int lossRateE2E;

    public void setProperties(boolean isConnected, boolean isStuck, int rtt, int jitter, int lossRate, int lossRateE2E) {
        this.isConnected = isConnected;
        this.isStuck = isStuck;
        this.rtt = rtt;
        this.jitter = jitter;
        this.lossRate = lossRate;
        this.lossRateE2E = lossRateE2E;
    }
}
