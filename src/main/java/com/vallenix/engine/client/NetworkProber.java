/*
 * NetworkProber exposes a native network prober through static methods and holds no Java state.
 * initEsProber hands native code the user config, client config and server address. Start and stop
 * control probing. getEsProberResult creates a new result object on each call, has native code
 * fill it, and returns it.
 */
package com.vallenix.engine.client;

import com.vallenix.engine.sdk.api.NetworkProberResult;
import com.vallenix.engine.sdk.api.UserConfig;

public class NetworkProber {
    public static void initEsProber(UserConfig userConfig,
                                    LiveClientConfig liveClientConfig,
                                    String networkProberServer) {
        nativeInitEsProber(userConfig, liveClientConfig, networkProberServer);
    }
    public static void startEsProber() {
        nativeStartEsProber();
    }
    public static void stopEsProber() {
        nativeStopEsProber();
    }

    public static NetworkProberResult getEsProberResult() {
        NetworkProberResult networkProberResult = new NetworkProberResult();
        nativeGetEsProberResult(networkProberResult);
        return networkProberResult;
    }

    private static native void nativeInitEsProber(UserConfig userConfig,
                                                  LiveClientConfig liveClientConfig,
                                                  String networkProberServer);
    private static native void nativeStartEsProber();
    private static native void nativeStopEsProber();
    private static native void nativeGetEsProberResult(NetworkProberResult result);
}
