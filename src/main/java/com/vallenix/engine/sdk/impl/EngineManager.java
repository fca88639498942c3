/*
 * Coordinates one media session engine at a time (live, live replay, local, replay, TV or
 * streaming), plus an optional record engine and transcoder, behind one eagerly created singleton.
 * registerAppContext must run first, since it starts logging, sets the Android context and creates
 * the LiveClient. setUserConfig comes next: it builds the NetworkRequestGenerator and device
 * manager that the create methods use, and starts a fetch of global engine parameters.
 * EngineParametersManager fetches parameters through EngineParametersRequest, stores them in
 * preferences, and pushes them to LiveEngine, the volume manager, the client and the live engine.
 * Device, volume and app-state callbacks are routed to whichever engine is currently stored.
 */
package com.vallenix.engine.sdk.impl;

import com.velvovan.engine.utils.YLSourceFlag;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.vallenix.engine.audio.DeviceManager;
import com.vallenix.engine.audio.DeviceManagerV2;
import com.vallenix.engine.audio.IDeviceManager;
import com.vallenix.engine.audio.VolumeManager;
import com.vallenix.engine.audio.VolumeManagerStub;
import com.vallenix.engine.beauty.BeautyManager;
import com.vallenix.engine.client.LiveClient;
import com.vallenix.engine.client.LiveEngineHelper;
import com.vallenix.engine.client.MeasureConfig;
import com.vallenix.engine.client.NetworkProber;
import com.vallenix.engine.client.executor.LarkToLocalCallback;
import com.vallenix.engine.client.executor.LogExecutor;
import com.vallenix.engine.common.EngineGlobalSetting;
import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.LogToClogCallback;
import com.vallenix.engine.common.LogToLocalCallback;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.live.helper.PrefHelper;
import com.vallenix.engine.common.live.network.NetworkRequestGenerator;
import com.vallenix.engine.common.util.DataUtils;
import com.vallenix.engine.record.compose.VideoComposer;
import com.vallenix.engine.sdk.api.AudioDeviceErrorCallback;
import com.vallenix.engine.sdk.api.DownloadConfig;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.api.LiveConfig;
import com.vallenix.engine.sdk.api.LivePlayEngineCallback;
import com.vallenix.engine.sdk.api.LocalEngineCallback;
import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;
import com.vallenix.engine.sdk.api.RecordConfig;
import com.vallenix.engine.sdk.api.RecordEngineCallback;
import com.vallenix.engine.sdk.api.ReplayEngineCallback;
import com.vallenix.engine.sdk.api.StreamingEngineCallback;
import com.vallenix.engine.sdk.api.TvEngineCallback;
import com.vallenix.engine.sdk.api.TvRsConfig;
import com.vallenix.engine.sdk.api.UserConfig;
import com.vallenix.engine.sdk.api.VolumeStreamChangedCallback;
import com.velvovan.engine.api.YLInit;
import com.velvovan.engine.api.YLInitConfig;
import com.velvovan.engine.api.YLUserConfig;
import com.velvovan.engine.api.YLUserType;

import java.io.File;
import java.net.CookieHandler;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;

import org.webrtc.ContextUtils;
import org.webrtc.voiceengine.WebRtcAudioManager;

/**
 * Registers itself as the device manager's listener for headset, device and volume changes, as the
 * volume stream listener, and as the app foreground and background listener given to
 * AppStateManager.
 */
public class EngineManager implements IDeviceManager.DeviceManagerCallback, VolumeStreamChangedCallback, AppStateManager.AppStateCallbacks {
    private static final String TAG = "EngineManager";

    /**
     * Built when the class loads, so getInstance never returns null and every caller shares the
     * same engine fields.
     */
    private static EngineManager instance = new EngineManager();
    private LiveClient client;

    private DownloadConfig downloadConfig = null;
    private UserConfig userConfig;
    private IDeviceManager deviceManager;
    private VolumeManagerStub stubVolumeManager;
    /**
     * Set once in setUserConfig when no device manager exists yet. When true, no device manager is
     * built and getVolumeManager returns the stub. Latency mode then goes through the local device
     * engine rather than the global WebRtcAudioManager setting.
     */
    private boolean enableDeviceManager20260303 = false;
    private LivePlayEngineImpl live;
    private LocalEngineImpl local;
    private ReplayEngineImpl replay;
    private TvEngineImpl tv;
    private VideoComposer transcodeEngine;
    private StreamingEngineImpl streaming;
    private RecordEngineImpl recordEngine;
    private LiveReplayRoom liveReplay;
    /**
     * One callback object for the whole process, handed out by getEngineCallback.
     */
    private EngineCallback engineCallback = new EngineCallback();
    private AppStateManager appStateManager;
    private LarkV2Manager larkV2Manager;
    /**
     * Constructed in fair mode. It is handed out through getRwLock and tryAcquireReadLock for
     * callers to lock.
     */
    private ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock(true);

    private NetworkRequestGenerator networkRequestGenerator;
    /**
     * Starts empty, then is replaced in setUserConfig by the cached value, which is null when
     * nothing was ever stored. It is replaced again when a global fetch succeeds or fails. Each
     * create method passes the current value to its engine.
     */
    private String globalEngineParams = "";
    private LogExecutor logExecutor;
    /**
     * Created with the singleton, so getEngineParametersForInitVolume can be called from
     * setUserConfig without any null check.
     */
    private EngineParametersManager engineParametersManager = new EngineParametersManager();

    /**
     * Holds whatever registerLarkCallback last stored, and larkCallback returns it; it stays null
     * until then.
     */
    private LarkToLocalCallback callback = null;

    private EngineManager(){
    }

    /**
     * Maps the latency mode onto the local device engine's render low-latency switch. 0 turns it
     * off, 1 and 2 turn it on, and any other value leaves it as it is. It needs a local engine
     * with a device engine, so createLocalEngine calls it only after initLocalEngine.
     */
    private void applyLatencyModeV3(int latencyMode) {
        if (local == null || local.getDeviceEngine() == null) {
            Logger.e(TAG, "applyLatencyModeV3 failed, engine not ready");
            return;
        }
        DeviceEngineImpl de = local.getDeviceEngine();
        switch (latencyMode) {
            case 0:
                de.enableRenderLowLatencyMode(false);
                break;
            case 1:
            case 2:
                de.enableRenderLowLatencyMode(true);
                Logger.i(TAG, "applyLatencyModeV3: " + latencyMode);
                break;
            default:
                break;
        }
    }

    /**
     * True when any of the six session engines is stored. recordEngine and transcodeEngine are not
     * counted. The error is logged whenever none exists, including on the normal path just before
     * a create method builds one.
     */
    private boolean engineCreated() {
        if (live == null
                && local == null
                && replay == null
                && tv == null
                && streaming == null
                && liveReplay == null) {
            Logger.e(TAG, "engine not created!");
            return false;
        } else {
            return true;
        }
    }

    public static EngineManager getInstance() {
        return instance;
    }

    private void initDumpManager() {
        try {
            // Any exception here, including a missing external cache directory, is caught below,
            // logged at info level, and leaves the dump manager uninitialised.
            String dumpFullPath = getAppContext().getExternalCacheDir().getAbsolutePath() + "/dump_manager";
            File file = new File(dumpFullPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Reads userConfig and client, so it must run after setUserConfig. The parameter
            // callbacks below only reach it after a fetch started from setUserConfig.
            MediaDump.init(userConfig.getUserId(), EngineSdk.version(), dumpFullPath, userConfig.getPlatform(),
                    userConfig.getModel(), userConfig.getIsTestEnvironment(), client);
        } catch (Exception e) {
            Logger.i(TAG, e.toString());
        }
    }

    /**
     * Returns the same string the create methods pass to their engines. It can be null after
     * setUserConfig when nothing was cached.
     */
    public String GetEngineParams() {
        return globalEngineParams;
    }

    /**
     * Notifies live, replay, local or TV, in that order, stopping at the first one stored.
     * Streaming and live-replay sessions do not receive stream type changes here.
     */
    @Override
    public void audioStreamTypeChanged(int streamType) {
        if (live != null) {
            live.audioStreamTypeChanged(streamType);
            return;
        }

        if (replay != null) {
            replay.audioStreamTypeChanged(streamType);
            return;
        }

        if (local != null) {
            local.audioStreamTypeChanged(streamType);
            return;
        }

        if (tv != null) {
            tv.audioStreamTypeChanged(streamType);
            return;
        }
    }

    /**
     * Returns -1 without side effects if any session engine already exists. A null userConfig is
     * only logged, but setUserConfig must still have run, since the header calls below use the
     * generator it builds. A return of 0 only means the engine object exists.
     * EngineParametersManager reports the room result later through the callback's onEnterRoom
     * once live parameters arrive or fail.
     */
    public int createLiveEngine(LiveConfig liveConfig, LivePlayEngineCallback callback) {
        if (engineCreated()) {
            return -1;
        }

        if (userConfig == null) {
            Logger.e(TAG, "user config is null");
        }

        Logger.addEpisodeId("Live", liveConfig.getRoomId());
        Logger.i(TAG, "create live engine");

        // Room entry and the creation-time event are reported only after registerAppContext has
        // created the manager.
        if (larkV2Manager != null) {
            larkV2Manager.onEnterLiveRoom(liveConfig.getRoomId());
            LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
            entry.url = "sdk/event/createLiveEngine";
            entry.numValues = new HashMap<>();
            entry.numValues.put("systime", System.currentTimeMillis());
            LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);
        }

        // Stops any recording and resets the speaker left over from a previous session before the
        // new engine starts.
        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
            volumeManager.resetSpeaker();
        }

        // Overwrites the access-key and room id headers on the shared generator, so every later
        // request carries this room until another create call or setUserConfig resets the room id
        // to "0".
        setNetworkSignature(liveConfig.getSignature());
        networkRequestGenerator.addCommonHeader("liveRoomId", String.valueOf(liveConfig.getRoomId()));

        // The source flag decides whether the caller's callback is wrapped in
        // LivePlayEngineCallbackSwapper. The live case passes false and the live-replay case
        // passes true.
        boolean enableAutoLeaveRoom = LiveEngine.getSourceFlag("enableAutoLeaveRoom4640");
        if (enableAutoLeaveRoom) {
            Logger.i(TAG, "enableAutoLeaveRoom4640");
            live = new LivePlayEngineImpl(client, new LivePlayEngineCallbackSwapper(callback, false));
        } else {
            live = new LivePlayEngineImpl(client, callback);
        }

        live.requestEngineParams(liveConfig);

        Logger.i(TAG, "create live engine finished");
        return 0;
    }

    /**
     * Works like createLiveEngine, but the room is built and initialised immediately with the
     * current global parameters, and init's return code is passed back. The room is stored even
     * when init fails, so the caller still has to call destroyLiveReplayRoom.
     */
    public int createLiveReplayRoom(@NonNull LiveConfig liveConfig, @NonNull LivePlayEngineCallback livecallback, @NonNull ReplayEngineCallback replaycallback) {
        if (engineCreated()) {
            return -1;
        }

        if (userConfig == null) {
            Logger.e(TAG, "user config is null");
        }

        Logger.addEpisodeId("LiveReplay", liveConfig.getRoomId());

        if (larkV2Manager != null) {
            larkV2Manager.onEnterLiveReplayRoom(liveConfig.getRoomId());
        }

        Logger.i(TAG, "create liveReplay engine");
        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
            volumeManager.resetSpeaker();
        }

        setNetworkSignature(liveConfig.getSignature());
        networkRequestGenerator.addCommonHeader("liveRoomId", String.valueOf(liveConfig.getRoomId()));

        boolean enableAutoLeaveLiveReplayRoom4640 = LiveEngine.getSourceFlag("enableAutoLeaveLiveReplayRoom4640");
        if (enableAutoLeaveLiveReplayRoom4640) {
            Logger.i(TAG, "enableAutoLeaveLiveReplayRoom4640");
            liveReplay = new LiveReplayRoom(liveConfig, new LivePlayEngineCallbackSwapper(livecallback, true), replaycallback);
        } else {
            liveReplay = new LiveReplayRoom(liveConfig, livecallback, replaycallback);
        }
        int ret = liveReplay.init(client, globalEngineParams);
        // Pushes the current headset state now, because getDevice only finds this session's device
        // engine once the field above is set.
        if (deviceManager != null) {
            onHeadsetChanged(deviceManager.getHeadSetPluggedState());
        }

        Logger.i(TAG, "create liveReplay engine finished, ret=" + ret);

        return ret;
    }

    /**
     * Without the device-manager flag, mode 1 is rejected with -1 before anything is created, and
     * other modes are set globally on WebRtcAudioManager before init. With the flag, for example
     * mode 2, init runs first and then applyLatencyModeV3 turns render low latency on. The engine
     * is stored whatever initLocalEngine returns.
     */
    public int createLocalEngine(LocalEngineCallback callback, int channels, int latencyMode, AudioDeviceErrorCallback errorCallback) {
        if (engineCreated()) {
            return -1;
        }

        Logger.addEpisodeId("Local", 0L);
        Logger.i(TAG, "create local engine");

        if (!enableDeviceManager20260303) {
            if (1 == latencyMode) {
                Logger.e(TAG, "AUDIO_DEVICE_LATENCY_MODE_LOWLATENCY is not supported now");
                return -1;
            }
            WebRtcAudioManager.setAudioDeviceLatencyMode(latencyMode);
        }

        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
            volumeManager.resetSpeaker();
        }

        // Stored before the headset push below, so getDevice can resolve the new local device
        // engine.
        local = new LocalEngineImpl();
        int ret = local.initLocalEngine(client, channels, globalEngineParams, callback, errorCallback);

        if (deviceManager != null) {
            onHeadsetChanged(deviceManager.getHeadSetPluggedState());
        }

        if (enableDeviceManager20260303) {
            applyLatencyModeV3(latencyMode);
        }

        Logger.i(TAG, "create local engine finished, ret" + ret);
        return ret;
    }

    /**
     * Allowed when no session engine exists or when the local engine exists. For example, with a
     * live engine stored and local null, engineCreated is true and local is null, so it returns
     * -1. The record engine does not count toward engineCreated, so it can coexist with a local
     * session.
     */
    public int createRecordEngine(RecordConfig config, RecordEngineCallback callback) {
        if (engineCreated() && local == null) {
            return -1;
        }

        Logger.i(TAG, "create record engine");
        recordEngine = new RecordEngineImpl();
        int ret = recordEngine.initRecordEngine(config, globalEngineParams, callback);
        return ret;
    }

    public int createReplayEngine(ReplayEngineCallback callback) {
        if (engineCreated()) {
            return -1;
        }
        Logger.addEpisodeId("Replay", 0L);

        if (larkV2Manager != null) {
            larkV2Manager.onEnterReplayRoom();
        }

        Logger.i(TAG, "create reply engine");

        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
            volumeManager.resetSpeaker();
        }

        // The field is set only after openMedia returns, and it is set whatever ret is. A failed
        // open still has to be closed through destroyReplayEngine.
        ReplayEngineImpl replayEngine = new ReplayEngineImpl(callback);
        int ret = replayEngine.openMedia(globalEngineParams, client);
        replay = replayEngine;

        if (deviceManager != null) {
            onHeadsetChanged(deviceManager.getHeadSetPluggedState());
        }

        Logger.i(TAG, "create reply engine with ret " + ret);
        return ret;
    }

    /**
     * Unlike the other sessions, it neither resets the volume manager nor pushes headset state.
     * The engine is stored before init, so a failed init still occupies the slot until
     * destroyStreamingEngine.
     */
    public int createStreamingEngine(LiveConfig liveConfig, StreamingEngineCallback callback) {
        if (engineCreated()) {
            return -1;
        }

        if (larkV2Manager != null) {
            larkV2Manager.onEnterStreamingRoom(liveConfig.getRoomId());
        }

        Logger.addEpisodeId("Streaming", liveConfig.getRoomId());
        Logger.i(TAG, "create streaming engine");


        streaming = new StreamingEngineImpl(callback);
        setNetworkSignature(liveConfig.getSignature());
        networkRequestGenerator.addCommonHeader("liveRoomId", String.valueOf(liveConfig.getRoomId()));
        int ret = streaming.init(liveConfig, globalEngineParams, client);
        return ret;
    }

    public int createTvEngine(TvRsConfig config, TvEngineCallback callback) {
        if (engineCreated()) {
            return -1;
        }
        Logger.addEpisodeId("TV", config.getRoomConfig().getRoomId());
        Logger.i(TAG, "create tv engine");

        if (larkV2Manager != null) {
            larkV2Manager.onEnterTvRoom(config.getRoomConfig().getRoomId());
        }

        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
            volumeManager.resetSpeaker();
        }
        if (deviceManager != null) {
            // The flag is inverted: when the TV config asks to handle the audio device, the device
            // manager stops handling it. destroyTvEngine turns handling back on through
            // resetHandleAudioByEngine.
            deviceManager.enableHandleAudioDevice(!config.getHandleAudioDevice());
        }

        setNetworkSignature(config.getRoomConfig().getSignature());
        networkRequestGenerator.addCommonHeader("liveRoomId", String.valueOf(config.getRoomConfig().getRoomId()));
        tv = new TvEngineImpl(client, callback);
        int ret = tv.init(globalEngineParams, config);
        return ret;
    }

    /**
     * Codes are 0 live, 1 replay, 2 local, 3 TV, 4 streaming, 5 live replay, and -1 for none. The
     * checks run in a different order from getDevice, but the create guards allow only one session
     * to be stored.
     */
    public int currentEngineType() {
        if(live != null)
            return 0;
        if(liveReplay != null)
            return 5;
        if(local != null)
            return 2;
        if (streaming != null)
            return 4;
        if (tv != null)
            return 3;
        if(replay != null)
            return 1;
        return -1;
    }

    /**
     * The field is cleared before the volume and Lark steps, so device callbacks that arrive
     * during teardown no longer reach the disconnected engine.
     */
    public void destroyLiveEngine() {
        if (live == null) {
            return;
        }
        Logger.i(TAG, "destroy live engine");
        live.disconnect();
        live = null;

        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
        }
        if (larkV2Manager != null) {
            larkV2Manager.onLeaveLiveRoom();
        }
        Logger.removeEpisodeId();
        Logger.i(TAG, "destroy live engine finished");
    }

    /**
     * Returns -1 when no live-replay room exists and 0 after teardown. The other destroy methods
     * return nothing.
     */
    public int destroyLiveReplayRoom() {
        if (liveReplay == null) {
            return -1;
        }

        Logger.i(TAG, "destroy liveReplay engine");
        liveReplay.destroy();
        liveReplay = null;

        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
        }
        if (larkV2Manager != null) {
            larkV2Manager.onLeaveLiveReplayRoom();
        }
        Logger.removeEpisodeId();
        Logger.i(TAG, "destroy liveReplay engine finished");
        return 0;
    }

    public void destroyLocalEngine() {
        if (local == null) {
            return;
        }

        // Turns render low latency off while the local device engine is still reachable, because
        // destroy and the null assignment below remove it.
        if (enableDeviceManager20260303) {
            local.getDeviceEngine().enableRenderLowLatencyMode(false);
        }

        Logger.i(TAG, "destroy local engine");
        local.destroy();
        local = null;

        // Restores the global WebRtcAudioManager default that createLocalEngine may have changed.
        // The flag path never touched it.
        if (!enableDeviceManager20260303) {
            WebRtcAudioManager.setAudioDeviceLatencyMode(WebRtcAudioManager.getDefaultLatencyMode());
        }

        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
        }
        Logger.removeEpisodeId();
        Logger.i(TAG, "destroy local engine finished");
    }

    public void destroyReplayEngine() {
        if (replay == null) {
            return;
        }

        Logger.i(TAG, "destroy replay engine");
        replay.closeMedia();
        replay = null;

        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
        }
        if (larkV2Manager != null) {
            larkV2Manager.onLeaveReplayRoom();
        }
        Logger.removeEpisodeId();
        Logger.i(TAG, "destroy replay engine finished");
    }

    /**
     * Unlike the other destroy methods, it does not stop volume-manager recording, and it removes
     * the episode id before telling Lark the room was left.
     */
    public int destroyStreamingEngine() {
        if (streaming == null) {
            return -1;
        }
        Logger.i(TAG, "destroy streaming engine");
        streaming.destroy();
        streaming = null;

        Logger.removeEpisodeId();
        if (larkV2Manager != null) {
            larkV2Manager.onLeaveStreamingRoom();
        }
        return 0;
    }

    public void destroyTvEngine() {
        if (tv == null) {
            return;
        }

        Logger.i(TAG, "destroy tv engine");
        tv.destroy();
        tv = null;

        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            volumeManager.stopRecording();
        }

        // Undoes the inverted handling set in createTvEngine and resets play mode and stream type
        // on the volume manager.
        resetHandleAudioByEngine();
        if (larkV2Manager != null) {
            larkV2Manager.onLeaveTvRoom();
        }
        Logger.removeEpisodeId();
    }

    /**
     * Releases only the record engine and leaves any session engine running. It returns -1 when
     * none exists.
     */
    public int destryRecordEngine() {
        if (recordEngine == null) {
            return -1;
        }
        Logger.i(TAG, "destroy record engine");
        recordEngine.release();
        recordEngine = null;
        return 0;
    }

    /**
     * A call made before setUserConfig, or with the device-manager flag on, is logged and ignored,
     * because no device manager exists then.
     */
    public void enableHandleAudioDevice(boolean enable) {
        if (deviceManager == null) {
            Logger.e(TAG, "call enableHandleAudioDevice before sdk init.");
            return;
        }
        Logger.i(TAG, "enableHandleAudioDevice: " + enable);
        deviceManager.enableHandleAudioDevice(enable);
    }

    /**
     * Comes from ContextUtils, which registerAppContext initialises. It is null before that call.
     */
    public Context getAppContext() {
        return ContextUtils.getApplicationContext();
    }

    public YLAudioRenderModuleImpl getAudioRenderModule() {
        return local != null ? local.getAudioRenderModule() : null;
    }

    public LiveClient getClient() {
        return client;
    }

    /**
     * Returns -1 when getVolumeManager finds neither a device manager nor the stub.
     */
    public int getCurrentRecordSource() {
        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager == null) {
            Log.e(TAG, "call getCurrentRecordSource before sdk init.");
            return -1;
        }
        return volumeManager.getCurrentRecordSource();
    }

    public int getCurrentVolumeStream() {
        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager == null) {
            Log.e(TAG, "call getCurrentVolumeStream before sdk init.");
            return -1;
        }

        return volumeManager.getCurrentAudioStreamType();
    }

    /**
     * Checks live, replay, local, TV, streaming, then the live-replay room's live engine, and
     * returns the first device engine found. It returns null when no session exists, so the device
     * callbacks below do nothing then.
     */
    public DeviceEngineImpl getDevice() {
        if (live != null) {
            return live.getDeviceEngine();
        }

        if (replay != null) {
            return replay.getDeviceEngine();
        }

        if (local != null) {
            return local.getDeviceEngine();
        }

        if (tv != null) {
            return tv.getDeviceEngine();
        }

        if (streaming != null) {
            return streaming.getDeviceEngine();
        }

        if (liveReplay != null) {
            return liveReplay.getLive().getDeviceEngine();
        }
        return null;
    }

    public DownloadConfig getDownloadConfig() {
        return downloadConfig;
    }

    public EngineCallback getEngineCallback() {
        return engineCallback;
    }

    public EngineParametersManager getEngineParametersManager() {
        return engineParametersManager;
    }

    /**
     * A live-replay room takes precedence. The parameter callbacks connect and report through this
     * accessor, so they reach the room's live engine too.
     */
    public LivePlayEngineImpl getLive() {
        return liveReplay == null
                ? live : liveReplay.getLive();
    }

    public LocalEngineImpl getLocal() {
        return local;
    }

    public NetworkRequestGenerator getNetworkRequestGenerator() {
        return networkRequestGenerator;
    }

    /**
     * Uses the same lookup order as getDevice and returns null when no session exists.
     */
    public MediaPlayerEngineImpl getPlayer() {
        if (live != null) {
            return live.getMediaPlayerEngine();
        }

        if (replay != null) {
            return replay.getMediaPlayerEngine();
        }

        if (local != null) {
            return local.getMediaPlayerEngine();
        }

        if (tv != null) {
            return tv.getMediaPlayerEngine();
        }

        if (streaming != null) {
            return streaming.getMediaPlayerEngine();
        }

        if (liveReplay != null) {
            return liveReplay.getLive().getMediaPlayerEngine();
        }

        return null;
    }

    public RecordEngineImpl getRecordEngine() {
        return recordEngine;
    }

    /**
     * As with getLive, the live-replay room's replay engine takes precedence over a standalone
     * one.
     */
    public ReplayEngineImpl getReplay() {
        return liveReplay == null
                ? replay : liveReplay.getReplay();
    }

    public ReentrantReadWriteLock getRwLock() {
        return rwLock;
    }

    /**
     * Does not wait. It returns false while the write lock is held. A true result means the caller
     * now holds a read lock and must unlock it.
     */
    public static boolean tryAcquireReadLock() {
        return EngineManager.getInstance().getRwLock().readLock().tryLock();
    }

    public StreamingEngineImpl getStreaming() {
        return streaming;
    }

    public VideoComposer getTranscodeEngine() {
        return transcodeEngine;
    }

    public TvEngineImpl getTv() {
        return tv;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    /**
     * Returns the device manager's volume manager when one exists. Otherwise it returns the stub
     * created under the device-manager flag, so create and destroy still call stopRecording on it.
     * Before setUserConfig it returns null and logs an error.
     */
    public VolumeManager getVolumeManager() {
        if (deviceManager == null) {
            if (stubVolumeManager != null) {
                return stubVolumeManager;
            }
            Log.e(TAG, "call getVolumeManager before sdk init.");
            return null;
        }
        return deviceManager.getVolumeManager();
    }

    /**
     * Reads the "usingBT709" source flag, which is updated whenever new engine parameters are
     * applied to LiveEngine.
     */
    public boolean isUsingBT709() {
        return LiveEngine.getSourceFlag("usingBT709");
    }

    public LarkToLocalCallback larkCallback(){
        return callback;
    }

    /**
     * Lark is told only once a user config exists. The device manager is told whenever one was
     * built.
     */
    @Override
    public void onAppBackground() {
        if (userConfig != null) {
            if (larkV2Manager != null) {
                larkV2Manager.onAppBackground();
            }
        }
        if (deviceManager != null) {
            deviceManager.onAppBackground();
        }
    }

    @Override
    public void onAppForeground() {
        if (userConfig != null) {
            if (larkV2Manager != null) {
                larkV2Manager.onAppForeground();
            }
        }
        if (deviceManager != null) {
            deviceManager.onAppForeground();
        }
    }

    @Override
    public void onDeviceChanged() {
        DeviceEngineImpl device = getDevice();
        if (null != device) {
            device.DeviceChanged();
        }
    }

    /**
     * Synchronized, so pushes from the device manager, the create methods and the live-parameter
     * callback reach the device engine one at a time.
     */
    @Override
    public synchronized void onHeadsetChanged(boolean plugged) {
        DeviceEngineImpl device = getDevice();
        if (null != device) {
            device.HeadSetChanged(plugged);
        }
    }

    @Override
    public void onVolumeChanged(int streamType, int percent) {
        DeviceEngineImpl device = getDevice();
        if (null != device) {
            device.VolumeChanged(streamType, percent);
        }
    }

    // 注册appContext
    public void registerAppContext(@NonNull Context appContext) {
        // Logging starts only on the first call, using the log folder under the app's external
        // files directory.
        if (logExecutor == null) {
            logExecutor = new LogExecutor();
            File localLogDir = new File(appContext.getExternalFilesDir(null), "log");
            Logger.setSdkVersion(EngineSdk.version());
            Logger.start(logExecutor, localLogDir);
            Logger.i(TAG, "BuildVersion:" + EngineSdk.buildVersion());
        }
        // Runs on every call, unlike the guarded setup around it.
        LarkV2Impl.init();
        // ContextUtils and the LiveEngine Android objects are set up only the first time a context
        // is registered.
        if (ContextUtils.getApplicationContext() == null) {
            ContextUtils.initialize(appContext);
            LiveEngine.setAndroidObjects(appContext);
        }

        if (larkV2Manager == null) {
            larkV2Manager = new LarkV2Manager();
        }
        // App state is tracked only for an Application context. Without it, setUserConfig treats
        // the app as foreground and skips larkV2Manager.init.
        if (appContext instanceof Application) {
            appStateManager = new AppStateManager((Application) appContext, this);
        }
        // Each call replaces the client. setUserConfig must follow, since it configures the
        // current client.
        client = new LiveClient();

        try {
            // A failure here, such as no external files directory, is printed and the global cache
            // folder stays unset.
            EngineGlobalSetting.setEngineGlobalCacheFolder(appContext.getExternalFilesDir(null).getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerLarkCallback(LarkToLocalCallback callback){
        this.callback = callback;
    }

    /**
     * Does nothing before registerAppContext has created the log executor.
     */
    public void registerLogToClogCallback(LogToClogCallback callback) {
        if (logExecutor == null) {
            return;
        }
        logExecutor.registerClogCallback(callback);
    }

    /**
     * Same guard as the clog variant: no executor means the callback is dropped.
     */
    public void registerLogToLocalCallback(LogToLocalCallback callback) {
        if (logExecutor == null) {
            return;
        }
        logExecutor.registerLocalLogCallback(callback);
    }

    /**
     * Registers with the first session found in getDevice's order, with no first-frame callback.
     * It returns -1 when no session exists.
     */
    public int registerPlayerCallback(MediaPlayerCallback mediaPlayerCallback) {
        if (live != null) {
            return live.registerPlayerCallback(mediaPlayerCallback, null);
        }
        if (replay != null) {
            return replay.registerPlayerCallback(mediaPlayerCallback, null);
        }
        if (local != null) {
            return local.registerPlayerCallback(mediaPlayerCallback, null);
        }
        if (tv != null) {
            return tv.registerPlayerCallback(mediaPlayerCallback, null);
        }
        if (streaming != null) {
            return streaming.registerPlayerCallback(mediaPlayerCallback, null);
        }
        if (liveReplay != null) {
            return liveReplay.getLive().registerPlayerCallback(mediaPlayerCallback, null);
        }
        return -1;
    }

    /**
     * Only the local engine keeps a list of player callbacks, so any other session type gets -1.
     */
    public int registerPlayerCallbackToList(MediaPlayerCallback mediaPlayerCallback) {
        if (local != null) {
            return local.registerPlayerCallbackToList(mediaPlayerCallback);
        }
        return -1;
    }

    /**
     * Starts its fetch from the constructor with itself as the listener. It forwards the result to
     * the wrapped callback unless cancel was called first. Cancel stops only delivery, not the
     * request. Both constructors read userConfig, so it must be non-null; EngineParametersManager
     * checks this before creating one.
     */
    public class EngineParametersRequest implements LiveEngineHelper.IEngineCallback {
        private LiveEngineHelper.IEngineCallback callback;
        /**
         * Atomic because cancel and the result methods run without a shared lock.
         */
        private AtomicBoolean cancelled = new AtomicBoolean(false);

        public void cancel() {
            cancelled.set(true);
        }

        /**
         * Requests global parameters, identified by platform, model, SDK version, user type,
         * product id and user id.
         */
        public EngineParametersRequest(LiveEngineHelper.IEngineCallback callback) {
            this.callback = callback;
            LiveEngineHelper.getEngineParams(userConfig.getPlatform(), userConfig.getModel(), EngineSdk.version(),
                    DataUtils.getUserType(userConfig.getUserType()), Integer.toString(userConfig.getProductId()),
                    userConfig.getUserId(), this, EngineSdk.mainVersion(), getNetworkRequestGenerator());
        }

        /**
         * Same request with the room id added, used for live room parameters.
         */
        public EngineParametersRequest(int roomId, LiveEngineHelper.IEngineCallback callback) {
            this.callback = callback;
            LiveEngineHelper.getEngineParams(roomId, userConfig.getPlatform(), userConfig.getModel(), EngineSdk.version(),
                    DataUtils.getUserType(userConfig.getUserType()), Integer.toString(userConfig.getProductId()),
                    userConfig.getUserId(), this, EngineSdk.mainVersion(), getNetworkRequestGenerator());
        }

        @Override
        public void onError(String reason) {
            if (!cancelled.get() && callback != null) {
                callback.onError(reason);
            }
        }

        @Override
        public void onSuccess(String engineParams) {
            if (!cancelled.get() && callback != null) {
                callback.onSuccess(engineParams);
            }
        }
    }

    /**
     * Same routing as the one-argument overload, also passing the first-frame callback to the
     * chosen engine.
     */
    public int registerPlayerCallback(MediaPlayerCallback mediaPlayerCallback, MediaPlayerFirstFrameCallback mediaPlayerFirstFrameCallback) {
        if (live != null) {
            return live.registerPlayerCallback(mediaPlayerCallback, mediaPlayerFirstFrameCallback);
        }
        if (replay != null) {
            return replay.registerPlayerCallback(mediaPlayerCallback, mediaPlayerFirstFrameCallback);
        }
        if (local != null) {
            return local.registerPlayerCallback(mediaPlayerCallback, mediaPlayerFirstFrameCallback);
        }
        if (tv != null) {
            return tv.registerPlayerCallback(mediaPlayerCallback, mediaPlayerFirstFrameCallback);
        }
        if (streaming != null) {
            return streaming.registerPlayerCallback(mediaPlayerCallback, mediaPlayerFirstFrameCallback);
        }
        if (liveReplay != null) {
            return liveReplay.getLive().registerPlayerCallback(mediaPlayerCallback, mediaPlayerFirstFrameCallback);
        }
        return -1;
    }

    /**
     * Turns device handling back on through the guarded enableHandleAudioDevice, then resets play
     * mode and stream type when a volume manager exists.
     */
    public void resetHandleAudioByEngine() {
        enableHandleAudioDevice(true);
        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager != null) {
            Logger.i(TAG, "resetPlayModeAndStreamType");
            volumeManager.resetPlayModeAndStreamType();
        }
    }

    /**
     * Ignored until setDownloadConfig has supplied a config.
     */
    public void setAllowDownloadFor4G(boolean allowDownloadFor4G) {
        if (downloadConfig != null) {
            downloadConfig.setAllowDownloadFor4G(allowDownloadFor4G);
        }
    }

    public void setDownloadConfig(DownloadConfig config) {
        downloadConfig = config;
    }

    /**
     * Does nothing before a volume manager or stub exists.
     */
    public void setModeForPlay(int isPlayFromLocal) {
        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager == null) {
            return;
        }

        Logger.i(TAG, "setModeForPlay: " + isPlayFromLocal);
        volumeManager.setModeForPlay(isPlayFromLocal);
    }

    /**
     * Uses the generator built by setUserConfig, so calling it earlier throws a
     * NullPointerException.
     */
    public void setNetworkSignature(String signature) {
        networkRequestGenerator.addCommonHeader("Live-AccessKey", signature);
    }

    public void setTranscodeEngine(VideoComposer transcodeEngine) {
        this.transcodeEngine = transcodeEngine;
    }

    // 初始化用户配置,这里会根据用户配置设置后台服务器
    public void setUserConfig(@NonNull UserConfig config) {
        // Cached parameters are applied first, so LiveEngine starts from the last stored values
        // while the network fetch started later in this method is pending.
        TrafficStatsProvider.getInstance().initialize(getAppContext());

        Logger.setUserId(config.getUserId());

        // 立刻初始化
        String cachedParams = engineParametersManager.getGlobalEngineParamsFromCache();
        // Null when neither the global nor the live key was ever stored.
        globalEngineParams = cachedParams;

        LiveEngine.setSourceFlag(cachedParams);
        LiveEngine.updateEngineParams(1, cachedParams);

        // The device manager is chosen only once per process. Under the device-manager flag the
        // stub is used. Otherwise DeviceManagerV2 is used when its parameter is enabled and the
        // API level is at least M (23), and DeviceManager is used in any other case. A later call
        // keeps the first choice.
        if (deviceManager == null) {
            int api = Build.VERSION.SDK_INT;
            enableDeviceManager20260303 = YLSourceFlag.isEnableAndTryLock("enableDeviceManager20260303", false);
            if (enableDeviceManager20260303) {
                Logger.i(TAG, "DeviceManagerV3 enabled, skip DeviceManagerV2/VolumeManager creation");
                stubVolumeManager = new VolumeManagerStub();
            } else if (GetEngineParameters.isEnable("enableNewDeviceManager20251125") && api >= Build.VERSION_CODES.M) {
                deviceManager = new DeviceManagerV2();
            } else {
                deviceManager = new DeviceManager();
            }
            if (null != deviceManager) {
                // The VolumeManager is bound to this instance, and the starting background state
                // comes from AppStateManager, or is false when registerAppContext had no
                // Application.
                deviceManager.init(new VolumeManager(EngineManager.this), this,
                        null == appStateManager? false: appStateManager.isAppBackground());
            }
        }

        if (logExecutor != null) {
            logExecutor.updateConfig(config.getAppVersion(),
                    config.getProductId());
        }
        Logger.i(TAG, "set user config " + config);
        BeautyManager.getInstance().setConfigFromEngineParams(globalEngineParams);

        // Lark is initialised only when both the Lark manager and the app state manager exist.
        if (larkV2Manager != null) {
            if (appStateManager != null) {
                larkV2Manager.init(config, appStateManager.isAppBackground());
            }
        }

        // Replaces the caller's platform. For example, release "13" gives "android_13", and a null
        // release gives "android_0.0.0".
        String osVersion = Build.VERSION.RELEASE == null ? "0.0.0" : Build.VERSION.RELEASE;
        String platform = "android_" + osVersion;
        // The stored config is a copy of the caller's fields with the rebuilt platform. This local
        // shadows the field until the assignment below.
        UserConfig userConfig = new UserConfig.Builder().setAppVersion(config.getAppVersion())
                                                        .setPlatform(platform)
                                                        .setModel(config.getModel())
                                                        .setUDID(config.getUDID())
                                                        .setServerHost(config.getSchedulerHost())
                                                        .setUserType(config.getUserType())
                                                        .setNetworkType(config.getNetworkType())
                                                        .setProductId(config.getProductId())
                                                        .setIsTestEnvironment(config.getIsTestEnvironment())
                                                        .setUserId(config.getUserId())
                                                        .setTenantId(config.getTenantId())
                                                        .setMultiDeviceBusinessId(config.getMultiDeviceBusinessId())
                .initV5(config.isInitV5())
                                                        .build();
        // 更新user和client
        this.userConfig = userConfig;
        // A new generator replaces any earlier one, dropping headers added before, so the user,
        // tenant and room headers are re-added below.
        networkRequestGenerator = new NetworkRequestGenerator(userConfig.getPlatform(), userConfig.getModel(),
                userConfig.getUDID(), userConfig.getProductId(),
                userConfig.getAppVersion(), userConfig.getUserType(), userConfig.getSchedulerHost());
        client.update(networkRequestGenerator, userConfig.getIsTestEnvironment());
        NetworkProber.initEsProber(userConfig, client.getLiveClientConfig(), EngineSdk.version());

        // 更新通用信息
        networkRequestGenerator.addCommonHeader("liveUserId", String.valueOf(this.userConfig.getUserId()));
        networkRequestGenerator.addCommonHeader("liveTenantId", String.valueOf(this.userConfig.getTenantId()));
        // Resets the room header to "0" until a create method sets a real room id.
        networkRequestGenerator.addCommonHeader("liveRoomId", "0");

        // 全局配置获取
        engineParametersManager.getEngineParametersForInitVolume();

        // Stays empty if anything below throws, because it is assigned only after both cookie
        // lists have been read.
        String cookie = "";
        try {
            CookieHandler cookieHandler = CookieHandler.getDefault();
            JavaNetCookieJar jar = new JavaNetCookieJar(cookieHandler);
            // Cookies are read from the default CookieHandler for the scheduler host under both
            // http and https. Each cookie's text is followed by ";", so two cookies give two
            // ";"-ended entries.
            HttpUrl httpUrl = new HttpUrl.Builder().scheme("http").host(this.userConfig.getSchedulerHost()).build();
            List<Cookie> httpCookies = jar.loadForRequest(httpUrl);
            HttpUrl httpsUrl = new HttpUrl.Builder().scheme("https").host(this.userConfig.getSchedulerHost()).build();
            List<Cookie> httpsCookies = jar.loadForRequest(httpsUrl);

            StringBuilder stringBuilder = new StringBuilder();
            for (Cookie c : httpCookies) {
                stringBuilder.append(c.toString()).append(";");
            }
            for (Cookie c : httpsCookies) {
                stringBuilder.append(c.toString()).append(";");
            }
            cookie = stringBuilder.toString();

            // The client measurer starts only when at least one cookie was found for the scheduler
            // host.
            if (!httpCookies.isEmpty() || !httpsCookies.isEmpty()) {
                MeasureConfig measureConfig = new MeasureConfig(
                        this.userConfig.getAppVersion(),
                        EngineSdk.version(),
                        this.userConfig.getSchedulerHost(),
                        0,
                        this.userConfig.getNetworkType(),
                        this.userConfig.getUserType(),
                        this.userConfig.getProductId());
                client.startMeasurer(measureConfig);
            }
        } catch (Exception e) {
            Logger.i(TAG, e.toString());
        }

        // FregataNative is configured only if setDownloadConfig ran before this call. It gets the
        // cached parameters rather than fetched ones, plus a host chosen by the test-environment
        // flag.
        if (downloadConfig != null) {
            FregataNative.updateParameter(cachedParams);
            FregataNative.updateCookie(cookie);
            if (this.userConfig.getIsTestEnvironment()) {
                FregataNative.setHost("test-host.example");
            } else {
                FregataNative.setHost("prod-host.example");
            }
            FregataNative.setTest(this.userConfig.getIsTestEnvironment());
        }

        // The YL initialisation runs only when the caller's config enables initV5, using the same
        // user id, user type, tenant, product and hosts.
        if (userConfig.isInitV5()) {
            YLUserConfig ylUserConfig = new YLUserConfig();
            ylUserConfig.userId = userConfig.getUserId();
            ylUserConfig.userType = YLUserType.fromInt(userConfig.getUserType());
            YLInitConfig initConfig = new YLInitConfig(getAppContext(), ylUserConfig, userConfig.getTenantId(), userConfig.getProductId());
            initConfig.testEnvironment = userConfig.getIsTestEnvironment();
            initConfig.userConfig = ylUserConfig;
            initConfig.larkHost = userConfig.getLarkHost();
            initConfig.serviceHost = userConfig.getSchedulerHost();
            YLInit.init(initConfig, null);
            YLInit.updateUserConfig(ylUserConfig);
        }
    }

    /**
     * Like setModeForPlay, it does nothing before a volume manager or stub exists.
     */
    public void setVolumeStreamForPlay(int volumeStream) {
        VolumeManager volumeManager = getVolumeManager();
        if (volumeManager == null) {
            return;
        }

        Logger.i(TAG, "setVolumeStreamForPlay: " + volumeStream);
        volumeManager.setVolumeStreamForPlay(volumeStream);
    }

    /**
     * Mirrors registerPlayerCallbackToList: only the local engine keeps the list, otherwise -1.
     */
    public int unregisterPlayerCallbackFromList(MediaPlayerCallback mediaPlayerCallback) {
        if (local != null) {
            return local.unregisterCallbackFromList(mediaPlayerCallback);
        }
        return -1;
    }

    /**
     * Passes no audio device error callback.
     */
    public int createLocalEngine(LocalEngineCallback callback, int channels, int latencyMode) {
        return createLocalEngine(callback, channels, latencyMode, null);
    }

    /**
     * Uses WebRtcAudioManager's default latency mode and no error callback.
     */
    public int createLocalEngine(LocalEngineCallback callback, int channels) {
        return createLocalEngine(callback, channels, WebRtcAudioManager.getDefaultLatencyMode(), null);
    }
    /**
     * Keeps at most one request outstanding. enterRoom records whether that request is for global
     * or live room parameters, and the result methods branch on it. All public methods synchronize
     * on this instance, so a result cannot interleave with starting or cancelling a request.
     */
    public class EngineParametersManager implements LiveEngineHelper.IEngineCallback {
        public boolean enterRoom = false;

        /**
         * Preference keys for the two cached parameter sets. Both live in the
         * "engineSDKInternalEngineParams" preference file.
         */
        private final String globalEngineParamsStoreKey = "GlobalEngineParamsStoreKey";
        private final String liveEngineParamsStoreKey = "LiveEngineParamsStoreKey";
        private EngineParametersRequest engineParametersRequest;
        private PrefHelper prefHelper;

        /**
         * Created lazily on first use and reused after that.
         */
        private PrefHelper getEngineConfigPref() {
            if (prefHelper == null) {
                prefHelper = PrefHelper.get("engineSDKInternalEngineParams");
            }
            return prefHelper;
        }

        /**
         * Does nothing before setUserConfig has stored a config. Cancelling first matters: the old
         * request's own flag drops its late result, which would otherwise be read under the new
         * enterRoom value.
         */
        public synchronized void getEngineParametersForInitVolume() {
            if (userConfig == null) {
                Logger.e(TAG, "cannot get engine parameters before login");
                return;
            }
            if (engineParametersRequest != null) {
                engineParametersRequest.cancel();
                engineParametersRequest = null;
            }
            enterRoom = false;
            engineParametersRequest = new EngineParametersRequest(this);
        }

        /**
         * Same as the global variant but marks the request as a room request, so the result
         * connects the live engine.
         */
        public synchronized void getEngineParametersForLiveRoom(int roomId) {
            if (userConfig == null) {
                Logger.e(TAG, "cannot get engine parameters before login");
                return;
            }
            if (engineParametersRequest != null) {
                engineParametersRequest.cancel();
                engineParametersRequest = null;
            }
            enterRoom = true;
            engineParametersRequest = new EngineParametersRequest(roomId, this);
        }

        /**
         * Falls back to the live room cache when no global parameters were stored. It returns null
         * when neither key exists.
         */
        public synchronized String getGlobalEngineParamsFromCache() {
            String cacheParams = getEngineConfigPref().getString(globalEngineParamsStoreKey, null);
            if (cacheParams == null) {
                cacheParams = getEngineConfigPref().getString(liveEngineParamsStoreKey, null);
            }
            return cacheParams;
        }

        public synchronized String getLiveEngineParams() {
            return getEngineConfigPref().getString(liveEngineParamsStoreKey, null);
        }

        /**
         * On a room request, it falls back to the cached live parameters, which may be null, and
         * still connects the live engine and reports onEnterRoom with ret >= 0. On a global
         * request, it applies the cached global parameters.
         */
        @Override
        public synchronized void onError(String reason) {
            engineParametersRequest = null;
            Logger.e(TAG, "get engine params failed, reason: " + reason);
            if (enterRoom) {
                LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
                entry.url = "sdk/event/get-live-engine-params-failed";
                entry.strValues = new HashMap<>();
                entry.strValues.put("reason", reason);
                LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);

                String liveEngineParams = getEngineConfigPref().getString(liveEngineParamsStoreKey, null);

                LiveEngine.setSourceFlag(liveEngineParams);
                LiveEngine.updateEngineParams(2, liveEngineParams);
                if (deviceManager != null) {
                    // Passes true on this failure path, while onSuccess passes false for freshly
                    // fetched parameters.
                    deviceManager.getVolumeManager().setEngineParams(liveEngineParams, true);
                }

                if (getLive() != null) {
                    LivePlayEngineCallback liveCallback = getLive().getCallback();

                    int ret = getLive().connect(liveEngineParams);
                    if (liveCallback != null) {
                        // For example, a connect result of 0 reports true and -1 reports false.
                        liveCallback.onEnterRoom((ret >= 0) ? true : false);
                    }
                }
                initDumpManager();
                ThreadMonitor.init();
            } else {
                LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
                entry.url = "sdk/event/get-global-engine-params-failed";
                entry.strValues = new HashMap<>();
                entry.strValues.put("reason", reason);
                LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);

                String defaultParams = getEngineConfigPref().getString(globalEngineParamsStoreKey, null);

                // LiveEngine, beauty and the client get the global cache as stored, which may be
                // null. The live-cache fallback below happens after them, so only
                // globalEngineParams and the volume manager receive it.
                LiveEngine.setSourceFlag(defaultParams);
                LiveEngine.updateEngineParams(1, defaultParams);
                BeautyManager.getInstance().setConfigFromEngineParams(defaultParams);
                if (client != null) {
                    client.setOutRoomParameters(defaultParams);
                }

                if (defaultParams == null) {
                    defaultParams = getEngineConfigPref().getString(liveEngineParamsStoreKey, null);
                }
                globalEngineParams = defaultParams;
                if (deviceManager != null) {
                    deviceManager.getVolumeManager().setEngineParams(defaultParams, true);
                }
                BeautyManager.getInstance().asyncUpdateLicense(getAppContext(),
                    userConfig.getIsTestEnvironment(), userConfig.getSchedulerHost(), userConfig.getUserId());
            }
        }



        @Override
        public synchronized void onSuccess(String newParams) {
            // Clearing the request first lets the next fetch start without cancelling a finished
            // one.
            engineParametersRequest = null;

            if (!enterRoom) {
                Logger.i(TAG, "get global engine params=" + newParams);
                LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
                entry.url = "sdk/event/get-global-engine-params-succeed";
                LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);

                // Persisted before being applied, so the next setUserConfig starts from these
                // values even if later steps fail.
                getEngineConfigPref().put(globalEngineParamsStoreKey, newParams);
                globalEngineParams = newParams;

                LiveEngine.setSourceFlag(globalEngineParams);
                LiveEngine.updateEngineParams(1, globalEngineParams);

                if (deviceManager != null) {
                    // false marks fetched parameters. setSourceFlag then refreshes the volume
                    // manager's flags from them.
                    deviceManager.getVolumeManager().setEngineParams(globalEngineParams, false);
                    deviceManager.getVolumeManager().setSourceFlag();
                }

                BeautyManager.getInstance().setConfigFromEngineParams(globalEngineParams);
                if (client != null) {
                    client.setOutRoomParameters(globalEngineParams);
                }

                // The dump manager and thread monitor are set up only after a global result or a
                // room failure.
                initDumpManager();
                MediaDump.updateSalvageRules(globalEngineParams);
                ThreadMonitor.init();

                if (logExecutor != null) {
                    logExecutor.updateEngineParams(globalEngineParams);
                }

                BeautyManager.getInstance().asyncUpdateLicense(getAppContext(),
                    userConfig.getIsTestEnvironment(), userConfig.getSchedulerHost(), userConfig.getUserId());
            } else {
                Logger.i(TAG, "get live engine params=" + newParams);
                LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
                entry.url = "sdk/event/get-live-engine-params-succeed";
                LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);

                // Stored under the live key, which also serves as the global fallback in
                // getGlobalEngineParamsFromCache.
                getEngineConfigPref().put(liveEngineParamsStoreKey, newParams);


                LiveEngine.setSourceFlag(newParams);
                LiveEngine.updateEngineParams(2, newParams);
                if (getLive() != null) {
                    // With no live engine, the parameters are still cached and applied to
                    // LiveEngine but no connection is made.
                    int ret = getLive().connect(newParams);
                    LivePlayEngineCallback liveCallback = getLive().getCallback();

                    if (liveCallback != null) {
                        liveCallback.onEnterRoom((ret >= 0) ? true : false);
                    }

                    // Pushes the headset state again once the live engine has connected.
                    if (deviceManager != null) {
                        onHeadsetChanged(deviceManager.getHeadSetPluggedState());
                    }
                }
            }
        }

        /**
         * Cancels delivery of any pending result and clears the slot. It is safe to call when
         * nothing is pending.
         */
        public synchronized void stopGettingEngineParameters() {
            if (engineParametersRequest != null) {
                engineParametersRequest.cancel();
            }
            engineParametersRequest = null;
        }
    }
}
