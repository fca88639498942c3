/*
 * Reports a device error as a stream, an error code and an extra int.
 */
package com.vallenix.engine.sdk.api;

public interface OnDeviceErrorListener {
    void onDeviceError(int stream, int err, int extra);
}
