/*
 * Forwards frame metadata and error strings to native methods, passing the handle supplied at
 * construction with every call.
 */
package com.vallenix.engine.screen;

import com.vallenix.engine.render.base.Frame;

class ScreenRecorderEvents {
    private long m_handle;

    public ScreenRecorderEvents(long m_handle) {
        this.m_handle = m_handle;
    }

    /**
     * Only width, height, timestamp and rotation cross to native code, not pixel data.
     */
    public void onFrameCaptured(Frame frame) {
        // Converts nanoseconds to milliseconds. For example, 2,500,000,000 ns becomes 2500.
        nativeOnFrame(this.m_handle, frame.getWidth(), frame.getHeight(),
            frame.timeStampNs / 1000000, frame.getRotation());
    }

    public void onError(String error) {
        nativeOnError(this.m_handle, error);
    }

    private native void nativeOnFrame(long handle, int width, int height, long timestampMs,
        int rotation);

    private native void nativeOnError(long handle, String error);
}
