/*
 * Java front for a native RTC client held as an opaque handle. createInstance builds the single
 * instance together with its native client. Every room, publish, subscribe and data call forwards
 * that handle to a native method and returns its int result. destroyInstance releases the native
 * side and clears the slot, so a new instance can then be created.
 */
package com.velvovan.engine.rtcclient;

import androidx.annotation.NonNull;

import com.velvovan.engine.api.YLMediaTrack;
import com.velvovan.engine.api.YLRtcClient;
import com.velvovan.engine.api.YLRtcClientConfig;
import com.velvovan.engine.api.YLRtcClientEventsListener;

public class YLRtcClientImpl extends YLRtcClient {
    static private YLRtcClientImpl instance = null;
    /**
     * Handle to the native client; every native call receives it as its first argument.
     */
    private long nativeRtcClient = 0;

    /**
     * Returns the new instance only on the first call. While an instance exists, further calls get
     * null rather than the existing one, so callers must keep the first reference.
     */
    public static YLRtcClientImpl createInstance() {
        synchronized(YLRtcClientImpl.class) {
            if (instance == null) {
                instance = new YLRtcClientImpl();
            } else {
                return null;
            }
        }
        return instance;
    }
    public static void destroyInstance(YLRtcClient client) {
        synchronized(YLRtcClientImpl.class) {
            // Only the current instance can be destroyed. Passing any other client, or passing
            // null when no instance exists, does nothing.
            if (client == instance) {
                if (instance != null) {
                    instance.releaseNativeClient();
                    instance = null;
                }
            }
        }
    }

    private YLRtcClientImpl() {
        // The native client is created once per instance and is freed only through
        // destroyInstance.
        nativeRtcClient = nativeCreateRtcClient();
    }
    private void releaseNativeClient() {
        nativeDestroyRtcClient(nativeRtcClient);
    }

    //base api
    @Override
    public int enterRoom(YLRtcClientConfig client_config, YLRtcClientEventsListener listener) {
        return nativeEnterRoom(nativeRtcClient, client_config, listener);
    }
    @Override
    public int leaveRoom() {
        return nativeLeaveRoom(nativeRtcClient);
    }

    @Override
    public int publish(YLMediaTrack track) {
       return nativePublish(nativeRtcClient, track);
    }
    @Override
    public int unpublish(YLMediaTrack track) {
        return nativeUnpublish(nativeRtcClient, track);
    }

    @Override
    public int subscribe(YLMediaTrack track) {
        return nativeSubscribe(nativeRtcClient, track);
    }
    @Override
    public int unsubscribe(YLMediaTrack track) {
        return nativeUnsubscribe(nativeRtcClient, track);
    }

    @Override
    public int sendUserData(@NonNull byte[] data) {
        return nativeSendUserData(nativeRtcClient, data);
    }
    @Override
    public int sendRadioData(@NonNull byte[] data) {
        return nativeSendRadioData(nativeRtcClient, data);
    }

    //native api
    private native long nativeCreateRtcClient();
    private native int nativeDestroyRtcClient(long client);

    private native int nativeEnterRoom(long client, YLRtcClientConfig client_config, YLRtcClientEventsListener listener);
    private native int nativeLeaveRoom(long client);

    private native int nativePublish(long client, YLMediaTrack track);
    private native int nativeUnpublish(long client, YLMediaTrack track);
    private native int nativeSubscribe(long client, YLMediaTrack track);
    private native int nativeUnsubscribe(long client, YLMediaTrack track);

    private native int nativeSendUserData(long client, byte[] data);
    private native int nativeSendRadioData(long client, byte[] data);
}
