/*
 * Reports a device event as a type, a stream and an extra int value.
 */
package com.vallenix.engine.sdk.api;

public interface OnDeviceEventListener {
    void onDeviceEvent(int type, int stream, int extra);
}
