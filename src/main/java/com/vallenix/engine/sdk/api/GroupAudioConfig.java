/*
 * Public holder for an echo-cancellation switch and an array of group user ids.
 */
package com.vallenix.engine.sdk.api;

public class GroupAudioConfig {
    public boolean enableAec;
    public long[] groupUsers;
}
