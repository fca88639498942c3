package com.huawei.hms.push;

/**
 * Stand-in for the HMS push SDK's RemoteMessage (no registry serves that SDK): a data message.
 */
public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
