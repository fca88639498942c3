package com.hihonor.push.sdk;

/**
 * Stand-in for the Honor push SDK's data message (no registry serves that SDK).
 */
public class HonorPushDataMsg {
    private final String data;

    public HonorPushDataMsg(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
