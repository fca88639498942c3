/*
 * Public holder for ping round-trip time and loss rate, both set together by setProperties.
 */
package com.vallenix.engine.sdk.api;

public class PingNetworkCondition {
    public int rtt;
    public int lossRate;

    public void setProperties(int rtt, int lossRate) {
        this.rtt = rtt;
        this.lossRate = lossRate;
    }
}
