/*
 * Mutable snapshot of connection state and round-trip time. setProperties updates both fields in
 * one call.
 */
package com.vallenix.engine.sdk.api;

public class CommandNetworkCondition {
    /**
     * 是否在线
     */
    public boolean isConnected;
    /**
     * 往返时延
     */
    public int rtt;

    public void setProperties(boolean isConnected, int rtt) {
        this.isConnected = isConnected;
        this.rtt = rtt;
    }
}
