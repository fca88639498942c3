// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the SDK's HTTP server settings (the size of one body write).
package com.hpplay.http;

public class BaseListener {
    private static final int BUFFER_SIZE = 8192;

    public static int getBufferSize() {
        return BUFFER_SIZE;
    }
}
