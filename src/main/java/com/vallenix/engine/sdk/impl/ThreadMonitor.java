/*
 * Forwards a synchronized, class-wide init call to native code.
 */
package com.vallenix.engine.sdk.impl;

public class ThreadMonitor {

    private static final String TAG = "ThreadMonitor";

    public static synchronized void init() {
        nativeInit();
    }

    private static native void nativeInit();

}
