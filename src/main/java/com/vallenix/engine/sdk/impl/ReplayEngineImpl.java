/*
 * Wraps a native replay engine that opens a media file for a LiveClient and drives its playback,
 * video rendering, audio, remote-action callbacks and fed-in packets. openMedia must run first; in
 * non-live mode it also creates the shared native engine, a media player engine and a device
 * engine. Most later methods check nativeReplayEngine and return -1 while it is 0. Each started
 * video keeps a TextureViewRenderer and a NativeRenderTrack under the same key in two maps, and
 * remote-action callbacks keep native handles per bizId or per user-and-bizType string. closeMedia
 * tears all of this down and zeroes both handles, so openMedia can run again.
 */
package com.vallenix.engine.sdk.impl;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.client.LiveClient;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.NativeRenderTrack;
import com.vallenix.engine.render.VideoRenderTrack;
import com.vallenix.engine.sdk.api.ActionStatusCallback;
import com.vallenix.engine.sdk.api.BizInfo;
import com.vallenix.engine.sdk.api.EngineConstData;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;
import com.vallenix.engine.sdk.api.ReplayEngineCallback;
import com.vallenix.engine.sdk.api.VolumeStreamChangedCallback;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.TextureViewRenderer;
import org.webrtc.VideoRenderer;

public class ReplayEngineImpl implements VolumeStreamChangedCallback {
    private static final String TAG = "ReplayEngineImpl";

    /**
     * Handle returned by nativeCreate; 0 means no media is open, and the guarded methods return -1
     * in that state.
     */
    private long nativeReplayEngine;
    /**
     * Native callback handle created from the Java callback in openMedia and released in
     * closeMedia through destroyNativeReplayCallback.
     */
    private long nativeReplayEngineCallback;
    private ReplayEngineCallback callback;
    /**
     * deviceEngine and mediaPlayerEngine are created only when isLiveReplay is false, so in
     * live-replay mode both stay null.
     */
    private DeviceEngineImpl deviceEngine;
    private MediaPlayerEngineImpl mediaPlayerEngine;

    /**
     * Native action-callback handles keyed by bizId serve the long overloads; the BizInfo
     * overloads use the second map, keyed by actionCallbackKey, so the two registries never share
     * entries.
     */
    private Map<Long, Long> nativeRemoteActionStatusCallbackMap = new HashMap<>();
    private Map<String, Long> nativeRemoteActionStatusCallbackMapBiz = new HashMap<>();

    /**
     * Fixed at construction; it decides whether openMedia creates the shared native engine and
     * helper engines, and whether closeMedia calls nativeDestroy or deleteNativeEngine.
     */
    private boolean isLiveReplay = false;

    /**
     * views and tracks are kept in step: a start puts one entry into each map under the same key,
     * and a stop removes both.
     */
    private Map<Pair<Integer, EngineConstData.VideoTrackType>, TextureViewRenderer> views = new HashMap<>();
    private Map<Pair<Integer, EngineConstData.VideoTrackType>, NativeRenderTrack> tracks = new HashMap<>();

    /**
     * Example: a user ID of 42 and a biz type that prints as 3 give the key "42_3".
     */
    private static String actionCallbackKey(BizInfo bizInfo) {
        return bizInfo.getUserId() + "_" + bizInfo.getBizType();
    }

    public ReplayEngineImpl(ReplayEngineCallback callback) {
        this.callback = callback;
    }
    public ReplayEngineImpl(ReplayEngineCallback callback, boolean isLiveReplay) {
        this.callback = callback;
        this.isLiveReplay = isLiveReplay;
    }

    /**
     * Returns -1 if either handle is already set or a non-live setup step fails; otherwise returns
     * the result of nativeOpenReplayMedia. The steps run in this order: helper engines (non-live
     * only), the native replay engine built on LiveEngine's native handle, then the callback
     * handle, which is registered before the media is opened.
     */
    public int openMedia(String file, LiveClient client) {
        if (nativeReplayEngine != 0 || nativeReplayEngineCallback!=0) {
            Logger.e(TAG, "native engine has already been created!");
            return -1;
        }
        if (!isLiveReplay) {
            int code = LiveEngine.getInstance().createNativeEngine();
            if (code < 0) {
                Logger.e(TAG, "create native engine failed when creating replay engine");
                return -1;
            }
            mediaPlayerEngine = new MediaPlayerEngineImpl();
            if (mediaPlayerEngine.initNative() < 0) {
                Logger.e(TAG, "mediaPlayerEngine init failed!");
                return -1;
            }

            deviceEngine = new DeviceEngineImpl();
        }
        nativeReplayEngine = nativeCreate(LiveEngine.getInstance().getNativeLiveEngine(), isLiveReplay);
        nativeReplayEngineCallback = EngineManager.getInstance().getEngineCallback().createNativeReplayCallback(callback);
        nativeRegisterCallback(nativeReplayEngineCallback);
        return nativeOpenReplayMedia(client.getNativeLiveClient(), EngineSdk.version(), file);
    }

    /**
     * Tears down in this order: device engine, native media close, each view released, each track
     * destroyed, then the engine and finally the callback handle. Zeroing both handles at the end
     * lets openMedia pass its already-created check again.
     */
    public void closeMedia() {
        if (deviceEngine != null) {
            deviceEngine.destroy();
            deviceEngine = null;
        }
        if (nativeReplayEngine != 0) {
            nativeCloseMedia();
        }
        if (!views.isEmpty()) {
            for (TextureViewRenderer value : views.values()) {
                value.release();
            }
            views.clear();
        }
        if (!tracks.isEmpty()) {
            for (NativeRenderTrack value : tracks.values()) {
                value.destroy();
            }
            tracks.clear();
        }
        // A live replay destroys its own native engine; otherwise the shared native engine created
        // in openMedia is deleted and the media player engine is destroyed.
        if (isLiveReplay) {
            nativeDestroy(nativeReplayEngine);
        } else {
            LiveEngine.getInstance().deleteNativeEngine();
            if (mediaPlayerEngine != null) {
                mediaPlayerEngine.destroyPlayerEngine();
                mediaPlayerEngine = null;
            }
        }
        nativeReplayEngine = 0;
        EngineManager.getInstance().getEngineCallback().destroyNativeReplayCallback(nativeReplayEngineCallback);
        nativeReplayEngineCallback = 0;
    }

    /**
     * play, pause, the two reset calls and setPlaySpeed only run the open check and then return
     * the native result unchanged.
     */
    public int play() {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when play");
            return -1;
        }
        return nativePlay();
    }

    public int pause() {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when pause");
            return -1;
        }
        return nativePause();
    }

    public int requestReset() {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when requestReset");
            return -1;
        }
        return nativeRequestReset();
    }

    public int confirmReset() {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when confirmReset");
            return -1;
        }
        return nativeConfirmReset();
    }

    public int setPlaySpeed(float rate) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when setPlaySpeed");
            return -1;
        }
        return nativeSetPlaySpeed(rate);
    }

    /**
     * A view that is not a TextureViewRenderer throws IllegalArgumentException even before the
     * engine check. Otherwise the view is bound to a (uid, type) key, initialized and wrapped in a
     * VideoRenderTrack and a NativeRenderTrack, and the native track handle is handed to native
     * playback.
     */
    public int videoStartPlay(int uid, int type, @NonNull View view) {
        if (!(view instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException("view must be instanceof TextureViewRenderer");
        }
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeRelayEngine is null when videoStartPlay");
            return -1;
        }
        Pair key = new Pair<>(uid, type);
        if (!views.isEmpty()) {
            TextureViewRenderer render = views.get(key);
            // The same view already bound to this key is a no-op returning 0; a different view
            // first stops and releases the old view and track.
            if (render == view) {
                return 0;
            }
            if (render != null) {
                videoStopPlay(uid, type);
            }
        }
        // Both map entries are stored before the native call, so they remain even if
        // nativeVideoStartPlay returns an error; only videoStopPlay or closeMedia removes them.
        views.put(key, (TextureViewRenderer) view);
        ((TextureViewRenderer) view).init();
        VideoRenderTrack track = new VideoRenderTrack((VideoRenderer.Callbacks) view);
        NativeRenderTrack nativeTrack = new NativeRenderTrack(track);
        tracks.put(key, nativeTrack);
        return nativeVideoStartPlay(uid, type, nativeTrack.getNativeRenderTrack());
    }

    /**
     * Follows the same flow as the (uid, type) overload, but is keyed by the BizInfo's user ID and
     * biz type and starts through nativeVideoStartPlayBiz.
     */
    public int videoStartPlay(BizInfo bizInfo, @NonNull View view) {
        if (!(view instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException("view must be instanceof TextureViewRenderer");
        }
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeRelayEngine is null when videoStartPlay");
            return -1;
        }
        Pair key = new Pair<>(bizInfo.getUserId(), bizInfo.getBizType());
        if (!views.isEmpty()) {
            TextureViewRenderer render = views.get(key);
            if (render == view) {
                return 0;
            }
            if (render != null) {
                videoStopPlay(bizInfo);
            }
        }
        views.put(key, (TextureViewRenderer) view);
        ((TextureViewRenderer) view).init();
        VideoRenderTrack track = new VideoRenderTrack((VideoRenderer.Callbacks) view);
        NativeRenderTrack nativeTrack = new NativeRenderTrack(track);
        tracks.put(key, nativeTrack);
        return nativeVideoStartPlayBiz(bizInfo, nativeTrack.getNativeRenderTrack());
    }

    /**
     * Stops native playback first, then releases the view and destroys the track for the key. Once
     * the engine exists it always returns 0, whatever the native result and whether anything was
     * bound.
     */
    public int videoStopPlay(int uid, int type) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when videoStopPlay");
            return -1;
        }
        nativeVideoStopPlay(uid, type);
        Pair key = new Pair<>(uid, type);
        if (!views.isEmpty()) {
            TextureViewRenderer trackView = views.get(key);
            if (trackView != null) {
                trackView.release();
                views.remove(key);
            }
        }
        if (!tracks.isEmpty()) {
            NativeRenderTrack track = tracks.get(key);
            if (track != null) {
                // The track leaves the map before destroy, so the map never holds a destroyed
                // track.
                tracks.remove(key);
                track.destroy();
            }
        }
        return 0;
    }

    /**
     * BizInfo counterpart of the method above; it ignores the result of nativeVideoStopPlayBiz in
     * the same way.
     */
    public int videoStopPlay(BizInfo bizInfo) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when videoStopPlay");
            return -1;
        }
        nativeVideoStopPlayBiz(bizInfo);
        Pair key = new Pair<>(bizInfo.getUserId(), bizInfo.getBizType());
        if (!views.isEmpty()) {
            TextureViewRenderer trackView = views.get(key);
            if (trackView != null) {
                trackView.release();
                views.remove(key);
            }
        }
        if (!tracks.isEmpty()) {
            NativeRenderTrack track = tracks.get(key);
            if (track != null) {
                tracks.remove(key);
                track.destroy();
            }
        }
        return 0;
    }

    public int audioStartPlay(int uid) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when audioStartPlay");
            return -1;
        }
        // The isVideoStream flag is always passed as true here.
        return nativeAudioStartPlay(uid, true);
    }

    public int audioStartPlay(BizInfo bizInfo) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when audioStartPlay");
            return -1;
        }
        return nativeAudioStartPlayBiz(bizInfo);
    }

    public int audioStopPlay(int uid) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when audioStopPlay");
            return -1;
        }
        return nativeAudioStopPlay(uid);
    }

    public int audioStopPlay(BizInfo bizInfo) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when audioStopPlay");
            return -1;
        }
        return nativeAudioStopPlayBiz(bizInfo);
    }

    /**
     * vol and balance go to native code unchanged; no range is checked on this side.
     */
    public int setReplayVoiceAdjustParameters(int vol, int balance) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when setReplayVoiceAdjustParameters");
            return -1;
        }
        return nativeSetReplayVoiceAdjustParameters(vol, balance);
    }

    /**
     * This overload takes no volume, only a balance for the given BizInfo.
     */
    public int setReplayVoiceAdjustParameters(BizInfo bizInfo, int balance) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when setReplayVoiceAdjustParameters");
            return -1;
        }
        return nativeSetReplayVoiceAdjustParametersBiz(bizInfo, balance);
    }

    /**
     * Checks mediaPlayerEngine instead of the native handle, so it returns -1 in live-replay mode,
     * before openMedia and after a non-live closeMedia.
     */
    public int registerPlayerCallback(MediaPlayerCallback callback, MediaPlayerFirstFrameCallback firstFrameCallback) {
        if (mediaPlayerEngine == null) {
            Logger.e(TAG, "registerPlayerCallback failed!");
            return -1;
        }
        mediaPlayerEngine.registerCallback(callback, firstFrameCallback);
        return 0;
    }

    /**
     * Both getters return null in live-replay mode, before openMedia and after closeMedia.
     */
    public DeviceEngineImpl getDeviceEngine() {
        return deviceEngine;
    }

    public MediaPlayerEngineImpl getMediaPlayerEngine() {
        return mediaPlayerEngine;
    }

    /**
     * A native handle is created only for the first non-null callback per bizId. Later calls reuse
     * the stored handle and ignore any new callback, so replacing a callback needs
     * unregisterRemoteActionCallback first. A null callback re-registers the existing handle if
     * there is one.
     */
    public int registerRemoteActionCallback(long bizId, ActionStatusCallback callback) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when registerRemoteActionCallback");
            return -1;
        }
        Long callbackId = nativeRemoteActionStatusCallbackMap.get(bizId);
        if (callback != null && callbackId == null) {
            callbackId = EngineManager.getInstance().getEngineCallback().createNativeActionStatusCallback(callback);
            nativeRemoteActionStatusCallbackMap.put(bizId, callbackId);
        }
        // With a null callback and nothing registered there is no handle to pass, so -1 is
        // returned.
        if (callbackId == null) {
            Logger.e(TAG, "no action callback when registerRemoteActionCallback");
            return -1;
        }
        return nativeRegisterRemoteActionCallback(bizId, callbackId);
    }

    /**
     * Follows the same rules as the bizId overload, with entries keyed by actionCallbackKey.
     */
    public int registerRemoteActionCallback(BizInfo bizInfo, ActionStatusCallback callback) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when registerRemoteActionCallback");
            return -1;
        }
        String bizKey = actionCallbackKey(bizInfo);
        Long callbackId = nativeRemoteActionStatusCallbackMapBiz.get(bizKey);
        if (callback != null && callbackId == null) {
            callbackId = EngineManager.getInstance().getEngineCallback().createNativeActionStatusCallback(callback);
            nativeRemoteActionStatusCallbackMapBiz.put(bizKey, callbackId);
        }
        if (callbackId == null) {
            Logger.e(TAG, "no action callback when registerRemoteActionCallback");
            return -1;
        }
        return nativeRegisterRemoteActionCallbackBiz(bizInfo, callbackId);
    }

    /**
     * Returns -1 when nothing is registered for bizId; otherwise it returns the native unregister
     * result. The handle is destroyed and the entry dropped even when that result is a failure.
     */
    public int unregisterRemoteActionCallback(long bizId) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when unregisterRemoteActionCallback");
            return -1;
        }
        int ret = -1;
        Long callbackId = nativeRemoteActionStatusCallbackMap.get(bizId);
        if (callbackId != null) {
            ret = nativeUnregisterRemoteActionCallback(bizId);
            EngineManager.getInstance().getEngineCallback().destroyNativeActionStatusCallback(callbackId);
            nativeRemoteActionStatusCallbackMap.remove(bizId);
        }
        return ret;
    }


    /**
     * BizInfo counterpart of the method above, looking the handle up by actionCallbackKey.
     */
    public int unregisterRemoteActionCallback(BizInfo bizInfo) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when unregisterRemoteActionCallback");
            return -1;
        }
        int ret = -1;
        String bizKey = actionCallbackKey(bizInfo);
        Long callbackId = nativeRemoteActionStatusCallbackMapBiz.get(bizKey);
        if (callbackId != null) {
            ret = nativeUnregisterRemoteActionCallbackBiz(bizInfo);
            EngineManager.getInstance().getEngineCallback().destroyNativeActionStatusCallback(callbackId);
            nativeRemoteActionStatusCallbackMapBiz.remove(bizKey);
        }
        return ret;
    }

    public int setStreamInfo(@NonNull byte[] data) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when setStreamInfo");
            return -1;
        }
        return nativeSetStreamInfo(data);
    }

    /**
     * The native call returns nothing, so a result of 0 only means the engine was open.
     */
    public int receivePacket(@NonNull byte[] data, boolean isKeyFrame, boolean isLast) {
        if (nativeReplayEngine == 0) {
            Logger.e(TAG, "nativeReplayEngine is null when receivePacket");
            return -1;
        }
        nativeReceivePacket(data, isKeyFrame, isLast);
        return 0;
    }

    /**
     * Forwards stream-type changes to the ReplayEngineCallback given at construction, and drops
     * them when that callback is null.
     */
    @Override
    public void audioStreamTypeChanged(int streamType) {
        if (callback != null) {
            callback.audioStreamTypeChanged(streamType);
        }
    }

    private native long nativeCreate(long nativeLiveEngine, boolean isLiveReplay);
    private native long nativeDestroy(long nativeReplayEngine);
    private native int nativeOpenReplayMedia(long clientHandle, String engineTag, String file);
    private native int nativeCloseMedia();
    private native void nativeRegisterCallback(long callbackId);
    private native int nativePlay();
    private native int nativePause();
    private native int nativeRequestReset();
    private native int nativeConfirmReset();
    private native int nativeSetPlaySpeed(float rate);
    private native int nativeVideoStartPlay(int uid, int type, long renderTrack);
    private native int nativeVideoStartPlayBiz(BizInfo bizInfo, long renderTrack);
    private native int nativeVideoStopPlay(int uid, int type);
    private native int nativeVideoStopPlayBiz(BizInfo bizInfo);
    private native int nativeAudioStartPlay(int uid, boolean isVideoStream);
    private native int nativeAudioStartPlayBiz(BizInfo bizInfo);
    private native int nativeAudioStopPlay(int uid);
    private native int nativeAudioStopPlayBiz(BizInfo bizInfo);
    private native int nativeSetReplayVoiceAdjustParameters(int vol, int balance);
    private native int nativeSetReplayVoiceAdjustParametersBiz(BizInfo bizInfo, int balance);
    private native int nativeRegisterRemoteActionCallback(long bizId, long id);
    private native int nativeRegisterRemoteActionCallbackBiz(BizInfo bizInfo, long id);
    private native int nativeUnregisterRemoteActionCallback(long bizId);
    private native int nativeUnregisterRemoteActionCallbackBiz(BizInfo bizInfo);
    private native int nativeSetStreamInfo(byte[] data);
    private native void nativeReceivePacket(byte[] data, boolean isKeyFrame, boolean isLast);
}
