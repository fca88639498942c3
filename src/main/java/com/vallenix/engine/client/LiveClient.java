/*
 * LiveClient creates and owns a native live client, and optionally a command client and a network
 * measurer that hang off it. Construction registers a network-change receiver, builds a
 * LiveClientConfig, and creates the native client from that config. The command client and
 * measurer are created with the live client's handle, so the live client must exist first. Handles
 * use 0 to mean absent. Most methods return 0 on success and -1 when a required handle or argument
 * is missing.
 */
package com.vallenix.engine.client;

import com.vallenix.engine.client.command.CommandClient;
import com.vallenix.engine.client.command.CommandClientCallback;
import com.vallenix.engine.client.command.CommandClientConfig;
import com.vallenix.engine.common.live.helper.NetworkHelper;
import com.vallenix.engine.common.live.network.NetworkRequestGenerator;

public class LiveClient {
    /**
     * Handles into native memory. nativeCommandClient and nativeMeasurer are only meaningful while
     * nativeLiveClient is non-zero.
     */
    private long nativeLiveClient = 0;
    private long nativeCommandClient = 0;
    private long nativeMeasurer = 0;
    public CommandClient commandClient;
    public LiveClientConfig liveClientConfig;

    public LiveClient() {
        // Default setup: no request generator and a non-test environment.
        InitCommon(null, false);
    }

    private void InitCommon(NetworkRequestGenerator generator, boolean isTestEnvironment) {
        // The broadcaster is registered before the native client exists, so a network change right
        // now finds no client and returns early.
        NetworkHelper.initNetworkReceiver(new NetworkChangedBroadcaster());
        liveClientConfig = new LiveClientConfig(generator, isTestEnvironment);

        nativeLiveClient = nativeCreateLiveClient(liveClientConfig);
    }

    private int destroyClient() {
        if (nativeLiveClient == 0) {
            return -1;
        }

        // The measurer goes first because destroying it needs the live client's handle, which is
        // invalid once the client is gone.
        if (nativeMeasurer != 0) {
            nativeDestroyMeasurer(nativeLiveClient, nativeMeasurer);
            nativeMeasurer = 0;
        }

        nativeDestroyLiveClient(nativeLiveClient);
        nativeLiveClient = 0;

        return 0;
    }

    public int createCommandClient(CommandClientConfig commandClientConfig, CommandClientCallback commandClientCallback) {
        if (nativeLiveClient == 0) {
            return -1;
        }

        // The config crosses to native code as JSON. The resulting handle is also handed to the
        // Java CommandClient, which is started straight away with the callback.
        nativeCommandClient = nativeCreateCommandClient(nativeLiveClient, commandClientConfig.toJson());
        commandClient = new CommandClient( nativeCommandClient, commandClientConfig.getUserId() );

        commandClient.start(commandClientCallback);

        return 0;
    }

    public int destroyCommandClient() {
        if (nativeLiveClient == 0 || commandClient == null) {
            return -1;
        }

        // The Java side is stopped before its native counterpart is released, so it stops using
        // the handle first.
        commandClient.stop();
        commandClient = null;
        if (nativeCommandClient != 0) {
            nativeDestroyCommandClient(nativeLiveClient, nativeCommandClient);
        }
        nativeCommandClient = 0;

        return 0;
    }

    public CommandClient getCommandClient() {
        return commandClient;
    }

    public LiveClientConfig getLiveClientConfig() {
        return liveClientConfig;
    }

    public long getNativeCommandClient() {
        return nativeCommandClient;
    }

    public long getNativeLiveClient() {
        return nativeLiveClient;
    }

    public int setOutRoomParameters(String params) {
        // A null or empty parameter string is rejected with -1 and never reaches native code.
        if (nativeLiveClient == 0 || params == null || params.isEmpty()) {
            return -1;
        }

        nativeSetOutRoomParameters(nativeLiveClient, params);
        return 0;
    }

    /**
     * Returns 0 both when a new measurement starts and when an unfinished one is left running.
     * Returns -1 when native creation yields a 0 handle, which leaves no measurer stored.
     */
    public int startMeasurer(MeasureConfig config) {
        // An unfinished measurement keeps running; a finished one is replaced
        if (nativeMeasurer != 0) {
            if (!nativeIsMeasureFinished(nativeLiveClient, nativeMeasurer)) {
                return 0;
            }
            nativeDestroyMeasurer(nativeLiveClient, nativeMeasurer);
            nativeMeasurer = 0;
        }

        nativeMeasurer = nativeCreateMeasurer(nativeLiveClient, config);
        if (nativeMeasurer == 0) {
            return -1;
        }

        nativeMeasurerStart(nativeMeasurer);
        return 0;
    }

    /**
     * Swaps the request generator inside the existing HttpExecutor instead of rebuilding the
     * config, and pushes the test flag to the native client. It does nothing before creation or
     * after destroy.
     */
    public void update(NetworkRequestGenerator generator, boolean isTestEnvironment) {
        if (nativeLiveClient == 0) {
            return;
        }

        liveClientConfig.getHttpExecutor().updateNetworkGenerator(generator);
        nativeSetIsTestEnvironment(nativeLiveClient, isTestEnvironment);
    }

    private native long nativeCreateLiveClient(LiveClientConfig liveClientConfig);
    private native void nativeDestroyLiveClient(long clientHandle);
    private native long nativeCreateCommandClient(long clientHandle, String json);
    private native void nativeDestroyCommandClient(long clientHandle, long commandHandle);
    private native boolean nativeIsMeasureFinished(long clientHandle, long measurerHandle);
    private native void nativeDestroyMeasurer(long clientHandle, long measurerHandle);
    private native long nativeCreateMeasurer(long clientHandle, MeasureConfig config);
    private native void nativeMeasurerStart(long measurerHandle);
    private native void nativeSetOutRoomParameters(long clientHandle, String params);
    private native void nativeSetIsTestEnvironment(long clientHandle, boolean isTestEnvironment);

}
