/*
 * Carries native command-client events to a Java CommandClientCallback. The native layer calls the
 * on* methods, and each forwards to the wrapped callback, with connect, disconnect and reconnect
 * mapped to their onCommand* names. createNativeCallback makes the native counterpart and stores
 * its handle, and destroyNativeCallback frees it.
 */
package com.vallenix.engine.client.command;

public class JNICommandClientCallback {
    private final CommandClientCallback callback;
    private long nativeCommandCallback;

    public JNICommandClientCallback(CommandClientCallback callback) {
        this.callback = callback;
    }

    /**
     * Each call creates a new native object and overwrites the stored handle.
     */
    public long createNativeCallback() {
        nativeCommandCallback = nativeCreate();
        return nativeCommandCallback;
    }

    /**
     * Once the handle is zero, repeat calls do nothing and getNativeCallback returns 0.
     */
    public void destroyNativeCallback() {
        if (nativeCommandCallback != 0) {
            nativeDestroy(nativeCommandCallback);
        }
        nativeCommandCallback = 0;
    }

    public long getNativeCallback() {
        return nativeCommandCallback;
    }

    // function for native layer
    public void onConnected() {
        callback.onCommandConnected();
    }

    public void onConnecting() {
        callback.onCommandConnecting();
    }

    public void onDisconnected(int disconnectMethod, int code, String message, int originCode) {
        callback.onCommandDisconnected(disconnectMethod, code, message, originCode);
    }

    public void onRadioChannelConnected() {
        callback.onRadioChannelConnected();
    }

    public void onRadioChannelConnecting() {
        callback.onRadioChannelConnecting();
    }

    public void onRadioMessage(byte[] radioMessage) {
        callback.onRadioMessage(radioMessage);
    }

    public void onReconnecting(String schedulerServer) {
        callback.onCommandReconnecting(schedulerServer);
    }

    public void onServerTimestampOffset(long offsetMs) {
        callback.onServerTimestampOffset(offsetMs);
    }

    public void onUserData(byte[] data) {
        callback.onUserData(data);
    }

    private native long nativeCreate();
    private native void nativeDestroy(long pointer);
}
