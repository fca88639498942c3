/*
 * Server connection status codes, each constant carrying its integer value; a static map built
 * once from values() turns an integer back into its constant.
 */
package com.vallenix.zebra.live.engine;

import java.util.HashMap;
import java.util.Map;

public enum ServerStatus {
    kServerStatusNormal(0),
    kServerStatusUnknown(1),
    kServerStatusRestart(2),
    kServerStatusNotReady(3),
    kServerStatusKicked(4),
    kServerStatusLostHeartbeat(5),
    kServerStatusNoResponse(6),
    kServerStatusDNSError(7),
    kServerStatusAuthenticateFailed(8),
    kServerStatusAuthorizeFailed(9);

    private static Map<Integer, ServerStatus> INT2VALUE = new HashMap<>();

    static {
        for (ServerStatus serverStatus : ServerStatus.values()) {
            INT2VALUE.put(serverStatus.toInt(), serverStatus);
        }
    }

    private int value;

    ServerStatus(int value) {
        this.value = value;
    }

    public static ServerStatus fromInt(int value) {
        // Returns null for an integer that has no constant, e.g. fromInt(10).
        return INT2VALUE.get(value);
    }

    /**
     * Every integer counts as valid except 4 (kicked), 6 (no response) and 7 (DNS error); unknown
     * codes such as 42 also pass.
     */
    public static boolean isValid(int status) {
        return status != kServerStatusKicked.toInt() &&
                status != kServerStatusDNSError.toInt() &&
                status != kServerStatusNoResponse.toInt();
    }

    public int toInt() {
        return value;
    }
}
