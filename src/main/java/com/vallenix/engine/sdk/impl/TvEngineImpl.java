/*
 * Wraps a native TV playback engine and links it to a command connection and a video view. init
 * creates the native live engine, a media player engine, a device engine and the native TV engine,
 * then opens the command connection through the LiveClient with this object as its listener.
 * Connection events go to the TvEngineCallback: the first successful connect reports room entry,
 * and later drops either end in onError or queue a reconnect on the main-thread handler with a
 * doubling delay. prepareAsync ties a TextureViewRenderer to native playback, and destroy tears
 * everything down under the lock the reconnect runnables also take.
 */
package com.vallenix.engine.sdk.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.vallenix.engine.client.LiveClient;
import com.vallenix.engine.client.command.CommandClient;
import com.vallenix.engine.client.command.CommandClientCallback;
import com.vallenix.engine.client.command.CommandClientConfig;
import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.live.helper.NetworkHelper;
import com.vallenix.engine.render.NativeRenderTrack;
import com.vallenix.engine.render.VideoRenderTrack;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.FrameBufferCache;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.sdk.api.DownloadConfig;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.LiveConfig;
import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;
import com.vallenix.engine.sdk.api.TvEngineCallback;
import com.vallenix.engine.sdk.api.TvPlayerConfig;
import com.vallenix.engine.sdk.api.TvRsConfig;
import com.vallenix.engine.sdk.api.VolumeStreamChangedCallback;

import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceTextureHelperInterface;
import org.webrtc.TextureViewRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoRenderer;

public class TvEngineImpl implements VolumeStreamChangedCallback, CommandClientCallback {

    /**
     * Takes the address of the parent live engine and returns the address kept in nativeTvEngine.
     */
    private static native long nativeCreate(long parentEngine);
    private static native void nativeInit(long selfEngineAddr, long liveClientAddr, LiveConfig config, String engineVersion, String extra, long nativeTvEngineCallback);
    private static native int nativeSwitchSource(long selfEngineAddr, int timeOffsetMs);
    private static native int nativePrepareTvPlayerAsync(long selfEngineAddr, int[] fileIds, SurfaceTextureHelper surfaceTextureHelper, long nativeRenderTrackAddr, long headTimeMs, long tailTimeMs, int channelCount, boolean autoPlay, long maxDecodeSize);
    private static native int nativeMuteTvVideo(long selfEngineAddr, boolean isMute);
    private static native boolean nativeIsMuteTvVideo(long selfEngineAddr);
    private static native long nativeGetTvVideoDurationMs(long selfEngineAddr);
    private static native long nativeGetTvVideoPositionMs(long selfEngineAddr);
    private static native void nativeUpdateServerTimestampOffset(long selfEngineAddr, long offset);
    private static native void nativeOnEnterRoom(long selfEngineAddr);

    private LiveClient client;
    /**
     * Address of the native TV engine, 0 before init and after destroy; each method that forwards
     * to native code checks for 0 and returns a fallback value instead.
     */
    private long nativeTvEngine;
    /**
     * Handle made by createNativeTvCallback around callback in init and released in destroy.
     */
    private long nativeTvEngineCallback;
    private VideoRenderTrack track;

    private String TAG = "TvEngineImpl";

    private TvEngineCallback callback;
    private DeviceEngineImpl deviceEngine;
    private MediaPlayerEngineImpl mediaPlayerEngine;
    private TextureViewRenderer view;
    private NativeRenderTrack nativeRenderTrack;
    private SurfaceTextureHelper surfaceTextureHelper;
    private Handler handler;
    /**
     * Set on the first successful connect and not cleared anywhere here; it decides whether a
     * disconnect counts as a failed room entry or as a dropped connection to retry.
     */
    private boolean connected = false;

    /**
     * Shared by destroy and the reconnect runnables; the runnables use tryLock, so while destroy
     * holds it they skip their work instead of waiting.
     */
    private final ReentrantLock lock = new ReentrantLock();

    public TvEngineImpl(LiveClient client, TvEngineCallback callback) {
        this.client = client;
        // Main-looper handler, so the teardown and reconnect steps run on the main thread in the
        // order they are posted.
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = callback;
        // The flag is read once here; onNetworkChange does nothing unless it is on.
        enableNetworkChange = GetEngineParameters.isEnable("enableTVNetworkChange20250623");
    }

    /**
     * Clears the handler queue before the 0 check, so pending reconnects are dropped even when
     * there is no native engine; a second call returns at the check.
     */
    public void destroy() {
        lock.lock();
        try {
            handler.removeCallbacksAndMessages(null);
            if (nativeTvEngine == 0) {
                return;
            }
            client.destroyCommandClient();
            if (deviceEngine != null) {
                deviceEngine.destroy();
                deviceEngine = null;
            }
            // Zeroed before the native live engine is deleted, so the getters return their
            // fallback from here on.
            nativeTvEngine = 0;
            LiveEngine.getInstance().deleteNativeEngine();
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.stopListening();
                // The texture helper and frame buffers are disposed on the helper's own thread,
                // with the GL context released after them there; when prepareAsync never ran, the
                // release is done directly, so the acquire in init is always matched.
                ThreadUtils.executeOnThread(surfaceTextureHelper.getHandler(), new Runnable() {
                    @Override
                    public void run() {
                        FrameBufferCache.getInstance().dispose();
                        surfaceTextureHelper.dispose();
                        GLRenderContext.release();
                    }
                });
            } else {
                GLRenderContext.release();
            }

            if (view != null) {
                view.release();
                view = null;
            }
            track = null;
            if (nativeRenderTrack != null) {
                nativeRenderTrack.destroy();
                nativeRenderTrack = null;
            }
            EngineManager.getInstance().getEngineCallback()
                    .destroyNativeTvCallback(nativeTvEngineCallback);
            nativeTvEngineCallback = 0;

            if (mediaPlayerEngine != null) {
                mediaPlayerEngine.destroyPlayerEngine();
                mediaPlayerEngine = null;
            }
        } finally {
            lock.unlock();
        }
    }

    public DeviceEngineImpl getDeviceEngine() {
        return deviceEngine;
    }

    public MediaPlayerEngineImpl getMediaPlayerEngine() {
        return mediaPlayerEngine;
    }

    /**
     * Returns -1 when there is no native engine.
     */
    public long getTvVideoDurationMs() {
        if (nativeTvEngine == 0) {
            Logger.e(TAG, "nativeTvEngine is null when getTvVideoDurationMs");
            return -1;
        }
        return nativeGetTvVideoDurationMs(nativeTvEngine);
    }

    public long getTvVideoPositionMs() {
        if (nativeTvEngine == 0) {
            Logger.e(TAG, "nativeTvEngine is null when getTvVideoPositionMs");
            return -1;
        }
        return nativeGetTvVideoPositionMs(nativeTvEngine);
    }

    /**
     * Returns -1 when there is no user config or when the native live engine or the media player
     * fails to start, and 0 otherwise; the native live engine must exist first because its address
     * is the parent passed to nativeCreate.
     */
    public int init(String extra, TvRsConfig tvRsConfig) {
        if (EngineManager.getInstance().getUserConfig() == null) {
            Logger.e(TAG, "userConfig is null when creating tv engine");
            return -1;
        }
        int res = LiveEngine.getInstance().createNativeEngine();
        if (res < 0) {
            Logger.e(TAG, "create native engine failed when creating tv engine");
            return -1;
        }
        Logger.i(TAG, "init tv, reconnectCount: " + tvRsConfig.getRsReconnectCount());
        // A value of -1 removes the retry limit in onCommandDisconnected.
        this.maxReconnectCount = tvRsConfig.getRsReconnectCount();
        mediaPlayerEngine = new MediaPlayerEngineImpl();
        int initRes = mediaPlayerEngine.initNative();
        if (initRes < 0) {
            Logger.e(TAG, "mediaPlayerEngine init failed!");
            return -1;
        }
        deviceEngine = new DeviceEngineImpl();
        nativeTvEngine =
                nativeCreate(LiveEngine.getInstance().getNativeLiveEngine());
        nativeTvEngineCallback = EngineManager.getInstance().getEngineCallback()
                .createNativeTvCallback(callback);
        // A null or empty extra is passed to native code as an empty string.
        nativeInit(nativeTvEngine, client.getNativeLiveClient(), tvRsConfig.getRoomConfig(),
                EngineSdk.version(),
                TextUtils.isEmpty(extra) ? "" : extra,
                nativeTvEngineCallback);
        if (client != null) {
            Logger.i(TAG, "connect rs");
            // Kept in a field because the delayed reconnect reuses it and prepareAsync reads its
            // room id.
            commandClientConfig =
                    CommandClientConfig.createConfig(tvRsConfig.getRoomConfig(),
                            EngineManager.getInstance().getUserConfig().getSchedulerHost());
            client.createCommandClient(commandClientConfig, this);
        }
        GLRenderContext.acquire();
        return 0;
    }

    public boolean isTvVideoMute() {
        if (nativeTvEngine == 0) {
            Logger.e(TAG, "nativeTvEngine is null when isTvVideoMute");
            return false;
        }
        return nativeIsMuteTvVideo(nativeTvEngine);
    }

    public int muteTvVideo(boolean mute) {
        if (nativeTvEngine == 0) {
            Logger.e(TAG, "nativeTvEngine is null when muteTvVideo");
            return -1;
        }
        return nativeMuteTvVideo(nativeTvEngine, mute);
    }

    @Override
    public void onCommandConnected() {
        Logger.i(TAG, "rs connect succeed");
        reconnectCount = 0;
        delayMillis = MIN_DELAY_MILLIS;
        client.getCommandClient().syncClock();
        if (callback != null) {
            callback.onCommandConnected();
        }
        // Only the first connect reports onEnterRoom and notifies native code; later reconnects
        // report only onCommandConnected.
        if (!connected) {
            // This line runs only when callback is set, like the guarded call just above.
            if (callback != null) {
                callback.onEnterRoom(0, 0);
            }
            connected = true;

            if (nativeTvEngine != 0) {
                nativeOnEnterRoom(nativeTvEngine);
            }
        }
    }

    @Override
    public void onCommandConnecting() {
        if (callback != null) {
            callback.onCommandConnecting();
        }
    }

    @Override
    public void onCommandDisconnected(int errorCode, int subErrorCode, final String reason,
            int failReason) {
        Logger.i(TAG,
                "rs disconnected, code: " + errorCode + " subcode: " + subErrorCode + " reason: "
                        + reason + " failReason: " + failReason);
        if (callback != null) {
            if (!connected) {
                callback.onEnterRoom(errorCode, subErrorCode);
                return;
            } else if (errorCode == 409 && subErrorCode != 4 && subErrorCode != 5) {
                callback.onError(errorCode, subErrorCode);
                return;
            } else if (errorCode == 401) {
                callback.onError(errorCode, subErrorCode);
                return;
            } else if (errorCode == 501) {
                callback.onError(errorCode, subErrorCode);
                return;
            }
        }

        // With a limit of 3, the fourth disconnect in a row raises the count to 4, which is over
        // the limit, so onError is reported and no reconnect is queued.
        if (maxReconnectCount != -1) {
            reconnectCount++;
            if (reconnectCount > maxReconnectCount) {
                Logger.i(TAG, "reach max reconnect count");
                if (callback != null) {
                    callback.onError(errorCode, subErrorCode);
                }
                return;
            }
        }

        // The delay doubles before it is used, so with no reset the retries wait 2000, 4000, 8000,
        // 16000 and then 32000 ms, where the doubling stops.
        if (delayMillis < MAX_DELAY_MILLIS) {
            delayMillis *= 2;
        }
        // Drops any earlier teardown or reconnect still queued, so only one pair is pending.
        handler.removeCallbacksAndMessages(null);
        // The teardown is posted now and the reconnect after the delay on the same looper, so the
        // old command client is destroyed before the new one is created.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (lock.tryLock()) {
                    try {
                        if (callback != null) {
                            callback.onCommandReconnecting(reason);
                        }
                        if (client != null) {
                            client.destroyCommandClient();
                        }
                    } finally {
                        lock.unlock();
                    }
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lock.tryLock()) {
                    try {
                        Logger.i(TAG, "connect rs");
                        if (client != null) {
                            client.createCommandClient(commandClientConfig, TvEngineImpl.this);
                        }
                    } finally {
                        lock.unlock();
                    }
                }
            }
        }, delayMillis);
    }

    @Override
    public void onCommandReconnecting(String reason) {
        if (callback != null) {
            callback.onCommandReconnecting(reason);
        }
    }

    /**
     * Does nothing when the flag is off, there is no download config, or no network is up; on
     * Wi-Fi downloads resume, on other networks they resume or are cancelled by
     * isAllowDownloadFor4G.
     */
    public void onNetworkChange(int networkType) {
        if (!enableNetworkChange) {
            return;
        }

        DownloadConfig config = EngineManager.getInstance().getDownloadConfig();
        if (config == null) {
            return;
        }
        if (NetworkHelper.isNetworkAvailable(EngineManager.getInstance().getAppContext())) {
            if (NetworkHelper.isConnectWifi(EngineManager.getInstance().getAppContext())) {
                FregataNative.resumeAll();
            } else {
                if (config.isAllowDownloadFor4G()) {
                    FregataNative.resumeAll();
                } else {
                    FregataNative.cancelAll();
                }
            }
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
    public void onRadioMessage(byte[] bytes) {
        if (callback != null) {
            callback.onRadioMessage(bytes);
        }
    }

    @Override
    public void onServerTimestampOffset(long offset) {
        // Each clock-sync reply raises the count: the first asks for a second sync, the second
        // sends its offset to native code, and later replies change nothing.
        increaseSyncConut();
        if (getSyncCount() < 2) {
            client.getCommandClient().syncClock();
        } else if (getSyncCount() == 2) {
            if (nativeTvEngine != 0) {
                nativeUpdateServerTimestampOffset(nativeTvEngine, offset);
            }
        }
    }

    @Override
    public void onUserData(byte[] bytes) {
        if (callback != null) {
            callback.onUserData(bytes);
        }
    }

    /**
     * Can run only once, since prepared is set before any setup and a second call returns -1 even
     * if the first failed. renderView must be a TextureViewRenderer that also serves as
     * VideoRenderer.Callbacks and IRenderTarget, and init must already have set the native engine
     * and commandClientConfig.
     */
    public int prepareAsync(int[] fileIds, View renderView, TvPlayerConfig config) {
        if (prepared) {
            Logger.e(TAG, "already prepared");
            return -1;
        }
        prepared = true;
        view = (TextureViewRenderer) renderView;
        view.init();
        track = new VideoRenderTrack((VideoRenderer.Callbacks) view);
        nativeRenderTrack = new NativeRenderTrack(track);
        surfaceTextureHelper =
                generateSurfaceTextureHelper((IRenderTarget) view);
        return nativePrepareTvPlayerAsync(nativeTvEngine, fileIds, surfaceTextureHelper,
                nativeRenderTrack.getNativeRenderTrack(), config.getStartTimeMs(), config.getToleranceMs(),
                commandClientConfig.getRoomId(), config.getLoop(), config.getMaxBytes());
    }

    /**
     * Returns -1 when a media player engine already exists, which includes after a successful
     * init, and also when native setup fails; otherwise registers both callbacks and returns 0.
     */
    public int registerPlayerCallback(MediaPlayerCallback callback,
            MediaPlayerFirstFrameCallback frameCallback) {
        if (mediaPlayerEngine != null) {
            return -1;
        }

        mediaPlayerEngine = new MediaPlayerEngineImpl();
        int ret = mediaPlayerEngine.initNative();
        if (ret < 0) {
            return -1;
        }
        mediaPlayerEngine.registerCallback(callback, frameCallback);
        return 0;
    }

    /**
     * Returns 0 when the command client accepts the data, and -1 when there is no client, no
     * command client, or the send is refused.
     */
    public int sendData(byte[] data) {
        if (client == null) {
            return -1;
        }
        CommandClient commandClient = client.getCommandClient();
        if (commandClient == null) {
            return -1;
        }
        return commandClient.sendUserData(data) ? 0 : -1;
    }

    /**
     * Same result rules as sendData, but over the radio channel.
     */
    public int sendRadioData(byte[] data) {
        if (client == null) {
            return -1;
        }
        CommandClient commandClient = client.getCommandClient();
        if (commandClient == null) {
            return -1;
        }
        return commandClient.sendRadioData(data) ? 0 : -1;
    }

    /**
     * Returns -1 when there is no native engine, else the native result.
     */
    public int switchSource(int representationId) {
        if (nativeTvEngine == 0) {
            Logger.e(TAG, "nativeTvEngine is null when switchSource");
            return -1;
        }
        return nativeSwitchSource(nativeTvEngine, representationId);
    }

    @Override
    public void audioStreamTypeChanged(int state) {
        if (callback != null) {
            callback.audioStreamTypeChanged(state);
        }
    }

    /**
     * The helper is made on the shared GL context so its textures can be used by the render
     * context, and each texture frame it yields is passed to the target with a second argument of
     * 0.
     */
    private SurfaceTextureHelper generateSurfaceTextureHelper(
            final IRenderTarget target) {
        SurfaceTextureHelper surfaceTextureHelper =
                SurfaceTextureHelper.create("tv_player_render",
                        GLRenderContext.getSharedContext());
        surfaceTextureHelper
                .startListening(new SurfaceTextureHelperInterface.OnTextureFrameAvailableListener() {
                    @Override
                    public void onTextureFrameAvailable(Object frame) {
                        if (target != null) {
                            target.newFrameReady((Frame) frame, 0);
                        }
                    }
                });
        return surfaceTextureHelper;
    }

    private boolean prepared = false;

    /**
     * Bounds for the reconnect backoff in onCommandDisconnected.
     */
    private long MIN_DELAY_MILLIS = 1000; // 1秒
    private long MAX_DELAY_MILLIS = 32000; // 32秒
    private long delayMillis = MIN_DELAY_MILLIS;
    /**
     * Disconnects since the last successful connect, compared with maxReconnectCount.
     */
    private int reconnectCount;
    private int maxReconnectCount = -1;

    /**
     * Set in init; stays null when client is null.
     */
    private CommandClientConfig commandClientConfig;

    /**
     * Read and written only through the synchronized methods below.
     */
    private int syncCount;

    private boolean enableNetworkChange = false;

    private synchronized int getSyncCount() {
        return syncCount;
    }

    private synchronized void increaseSyncConut() {
        syncCount++;
    }

    private synchronized void resetSyncCount() {
        syncCount = 0;
    }
}
