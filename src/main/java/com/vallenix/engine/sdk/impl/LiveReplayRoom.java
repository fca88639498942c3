/*
 * Pairs a live-play engine with a replay engine for one room. init builds both engines, registers
 * the room as the live engine's LiveReplayCallback, saves the client and replay parameters, and
 * then asks the live engine for engine parameters. When the live engine later calls OnOpenMedia,
 * the room opens the replay media with the saved values. destroy closes the replay side before
 * disconnecting the live side.
 */
package com.vallenix.engine.sdk.impl;

import com.vallenix.engine.client.LiveClient;
import com.vallenix.engine.sdk.api.LiveConfig;
import com.vallenix.engine.sdk.api.LivePlayEngineCallback;
import com.vallenix.engine.sdk.api.ReplayEngineCallback;

public class LiveReplayRoom implements LiveReplayCallback {
    private LiveConfig liveConfig;
    private LivePlayEngineCallback liveCallback;
    private ReplayEngineCallback replayCallback;
    private LivePlayEngineImpl live;
    private ReplayEngineImpl replay;

    /**
     * 保存初始化参数
     */
    private LiveClient liveClient;
    private String params;

    public LiveReplayRoom(LiveConfig config, LivePlayEngineCallback livePlayCallback, ReplayEngineCallback callback) {
        liveConfig = config;
        liveCallback = livePlayCallback;
        replayCallback = callback;
    }

    @Override
    public void OnOpenMedia() {
        // Requires init to have run first, since replay, params and liveClient are all assigned
        // there.
        replay.openMedia(params, liveClient);
    }

    public void destroy() {
        if (replay != null) {
            replay.closeMedia();
            replay = null;
        }
        if (live != null) {
            live.disconnect();
            live = null;
        }
    }

    public LivePlayEngineImpl getLive() {
        return live;
    }

    public ReplayEngineImpl getReplay() {
        return replay;
    }

    public int init(LiveClient client, String replayParams) {
        replay = new ReplayEngineImpl(replayCallback, true);
        live = new LivePlayEngineImpl(client, liveCallback);
        live.setLiveReplayCallback(this);
        // Save context
        liveClient = client;
        params = replayParams;
        live.requestEngineParams(liveConfig);
        return 0;
    }
}
