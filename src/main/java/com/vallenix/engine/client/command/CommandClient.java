/*
 * Wraps a native command client, held as a pointer, and relays its connection, radio, user-data
 * and clock events to a caller's callback. start builds a JNICommandClientCallback bridge and
 * registers its native handle with the client. After that, native events reach either this object
 * or the caller's callback directly, depending on a source flag. Outgoing calls go straight to
 * native methods, and once stop zeroes the pointer they do nothing or return failure values.
 */
package com.vallenix.engine.client.command;

import com.vallenix.engine.sdk.api.CommandNetworkCondition;
import com.vallenix.engine.sdk.impl.LiveEngine;

public class CommandClient implements CommandClientCallback {

    /**
     * Set by start and cleared by stop; each forwarder null-checks it, so events arriving after
     * stop are dropped.
     */
    private CommandClientCallback callback;
    /**
     * Zero means there is no native client; every native call is guarded by this check.
     */
    private long nativeCommandClientPointer;

    /**
     * Non-null from start until stop; its presence makes a second start return early.
     */
    public JNICommandClientCallback commandClientCallback;
    /**
     * Sent along with every remote video URL list.
     */
    private final int userId;

    public CommandClient(long nativeCommandClientPointer, int userId) {
        this.nativeCommandClientPointer = nativeCommandClientPointer;
        this.userId = userId;
    }

    /**
     * Returns null when there is no client or the native fill reports a negative result; otherwise
     * returns the new object as filled in by native code.
     */
    public CommandNetworkCondition getCommandNetworkCondition() {
        if (nativeCommandClientPointer == 0) {
            return null;
        }

        CommandNetworkCondition commandNetworkCondition = new CommandNetworkCondition();
        int result = nativeGetCommandNetworkCondition(nativeCommandClientPointer, commandNetworkCondition);
        if (result < 0) {
            return null;
        }
        return commandNetworkCondition;
    }

    public void networkTypeChanged(int networkType) {
        if (nativeCommandClientPointer != 0) {
            nativeNetworkTypeChanged(nativeCommandClientPointer, networkType);
        }
    }

    @Override
    public void onCommandConnected() {
        if (callback != null) {
            callback.onCommandConnected();
        }
        // Sends an empty URL list after each connect, but only when the bridge forwards to this
        // object rather than directly to the caller.
        sendRemoteVideoUrls(new String[]{});
    }

    @Override
    public void onCommandConnecting() {
        if (callback != null) {
            callback.onCommandConnecting();
        }
    }

    @Override
    public void onCommandDisconnected(int disconnectMethod, int code, String message, int originCode) {
        if (callback != null) {
            callback.onCommandDisconnected(disconnectMethod, code, message, originCode);
        }
    }

    @Override
    public void onCommandReconnecting(String schedulerServer) {
        if (callback != null) {
            callback.onCommandReconnecting(schedulerServer);
        }
    }

    @Override
    public void onRadioChannelConnected() {
        if (callback != null) {
            callback.onRadioChannelConnected();
        }
    }

    @Override
    public void onRadioChannelConnecting() {
        if (callback != null) {
            callback.onRadioChannelConnecting();
        }
    }

    @Override
    public void onRadioMessage(byte[] radioMessage) {
        if (callback != null) {
            callback.onRadioMessage(radioMessage);
        }
    }

    @Override
    public void onServerTimestampOffset(long offset) {
        if (callback != null) {
            callback.onServerTimestampOffset(offset);
        }
    }

    @Override
    public void onUserData(byte[] message) {
        if (callback != null) {
            callback.onUserData(message);
        }
    }

    /**
     * Returns false without a native client; otherwise returns the native result.
     */
    public boolean sendRadioData(byte[] data) {
        if (nativeCommandClientPointer == 0) {
            return false;
        }
        return nativeSendRadioData(nativeCommandClientPointer, data);
    }

    public void sendRemoteVideoUrls(String[] urls) {
        if (nativeCommandClientPointer == 0) {
            return;
        }
        nativeSendRemoteVideoUrls(nativeCommandClientPointer, userId, urls);
    }

    public boolean sendUserData(byte[] data) {
        if (nativeCommandClientPointer == 0) {
            return false;
        }

        return nativeSendUserData(nativeCommandClientPointer, data);
    }

    /**
     * A second call is ignored while a bridge exists; stop() clears the bridge and zeroes the
     * pointer, so start after it is a no-op.
     */
    public void start(CommandClientCallback callback) {
        if (commandClientCallback != null || nativeCommandClientPointer == 0) {
            return;
        }

        this.callback = callback;
        // The flag decides which object the bridge forwards native events to.
        boolean disableRegister = LiveEngine.getSourceFlag("disableRegisterCommandClient250425");
        if (disableRegister) {
            // Events go straight to the caller's callback, bypassing this class's overrides,
            // including the empty URL send on connect.
            commandClientCallback = new JNICommandClientCallback(callback);
        } else {
            this.callback = callback;
            commandClientCallback = new JNICommandClientCallback(this);
        }
        // A zero pointer was checked above, like the other native calls.
        long pointer = commandClientCallback.createNativeCallback();
        // The native client receives the bridge's handle, not a Java reference.
        nativeStart(nativeCommandClientPointer, pointer);
    }

    /**
     * Native stop runs before the bridge's native handle is destroyed, so the client is halted
     * while the handle it was given still exists.
     */
    public void stop() {
        if (nativeCommandClientPointer != 0) {
            nativeStop(nativeCommandClientPointer);
        }
        // Zeroed even when it was already zero; every later call, including start, then skips
        // native code.
        nativeCommandClientPointer = 0;
        if (commandClientCallback != null) {
            commandClientCallback.destroyNativeCallback();
        }
        commandClientCallback = null;
        callback = null;
    }

    private native int nativeGetCommandNetworkCondition(long nativeCommandClientPointer, CommandNetworkCondition commandNetworkCondition);

    private native void nativeNetworkTypeChanged(long nativeCommandClientPointer, int networkType);

    private native boolean nativeSendRadioData(long nativeCommandClientPointer, byte[] data);
    private native void nativeSendRemoteVideoUrls(long nativeCommandClientPointer, int currentUserId, String[] urls);
    private native boolean nativeSendUserData(long nativeCommandClientPointer, byte[] data);
    private native void nativeStart(long nativeCommandClientPointer, long callbackPointer);
    private native void nativeStop(long nativeCommandClientPointer);
    private native void nativeSyncClock(long nativeCommandClientPointer);

    /**
     * Returns -1 without a client and 0 otherwise; 0 only means the request was issued, since the
     * native method returns nothing.
     */
    public int syncClock() {
        if (nativeCommandClientPointer == 0) {
            return -1;
        }

        nativeSyncClock(nativeCommandClientPointer);
        return 0;
    }
}
