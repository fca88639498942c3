/*
 * NetworkChangedBroadcaster responds to a network change by notifying each active engine component
 * in turn. The order is: the live-play engine, the command client, a fresh network measurement,
 * the TV engine with media dump, and the download module. Each step runs only if its component
 * exists, so any subset may be present.
 */
package com.vallenix.engine.client;

import com.vallenix.engine.client.command.CommandClient;
import com.vallenix.engine.common.live.helper.NetworkHelper;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.UserConfig;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.FregataNative;
import com.vallenix.engine.sdk.impl.LivePlayEngineImpl;
import com.vallenix.engine.sdk.impl.MediaDump;
import com.vallenix.engine.sdk.impl.TvEngineImpl;

import org.webrtc.ContextUtils;

import unnamed.Strings;

public class NetworkChangedBroadcaster implements NetworkHelper.INetworkChangeCallback {

    @Override
    public void onNetworkChange(String networkType) {
        // liveplay
        int roomId = 0;
        // The live engine is handled first because its room id is captured here for the measurer
        // config. Without a live engine the room id stays 0.
        LivePlayEngineImpl liveEngine = EngineManager.getInstance().getLive();
        if (null != liveEngine) {
            roomId = liveEngine.getRoomId();
            liveEngine.networkTypeChanged(NetworkHelper.getNetworkStatus());
        }

        // Without a client, every later step is skipped, including the TV engine and the download
        // module, even if they exist.
        if (EngineManager.getInstance().getClient() == null) {
            return;
        }

        // fenrir
        CommandClient commandClient = EngineManager.getInstance().getClient().getCommandClient();
        if (null != commandClient) {
            commandClient.networkTypeChanged(NetworkHelper.getNetworkStatus());
        }

        // measure
        UserConfig userConfig = EngineManager.getInstance().getUserConfig();
        // Measuring needs user settings and a currently available network. startMeasurer keeps any
        // unfinished measurement, so rapid changes do not stack measurers.
        if (null != userConfig && NetworkHelper.isNetworkAvailable(ContextUtils.getApplicationContext())) {
            EngineManager.getInstance().getClient().startMeasurer(new MeasureConfig(userConfig.getAppVersion(),
                    EngineSdk.version(),
                    userConfig.getSchedulerHost(),
                    roomId,
                    userConfig.getNetworkType(),
                    userConfig.getUserType(),
                    userConfig.getProductId()));
        }

        // tvengine
        if (EngineManager.tryAcquireReadLock()) {
            try {
                TvEngineImpl tvEngine = EngineManager.getInstance().getTv();
                if (null != tvEngine) {
                    tvEngine.onNetworkChange(NetworkHelper.getNetworkStatus());
                }

                MediaDump.onNetworkChange();

            } finally {
                Strings.releaseEngineReadLock();
            }
        }

        // fregata
        if (null != EngineManager.getInstance().getDownloadConfig()) {
            FregataNative.onNetworkTypeChanged(NetworkHelper.getNetworkStatus());
        }
    }
}
