/*
 * Wraps the native engine's static entry points. Each public player call reads the handle under
 * the object lock and passes it, with the player id, to native code. initNative creates the handle
 * and registers this object so native code can call back into it. destroyPlayerEngine frees the
 * handle and drops every callback. The prepareAsync overloads differ only in which native
 * arguments they fill: a view, shared paths and a second path, or a frame callback with a render
 * target.
 */
package com.vallenix.engine.sdk.impl;

import android.view.View;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;
import com.vallenix.engine.sdk.api.VideoTrackInfo;

import org.webrtc.VideoRenderer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns the native media player engine handle; nativePlayerEngine of 0 means not created or already
 * destroyed, and the player calls return -1 in that state. Players are named by the id prepareAsync
 * returns. One primary callback plus a list of further callbacks receive the player events.
 */
public class MediaPlayerEngineImpl {
    private static final String TAG = "MediaPlayerEngineImpl";
    /**
     * Guarded by this object's lock. Every method that reads or changes it is synchronized, except
     * the callback ones, which never touch it.
     */
    private long nativePlayerEngine = 0L;
    /**
     * Set together with firstFrameCallback by registerCallback, outside the lock.
     * hasRegisterCallback tests only this field.
     */
    private MediaPlayerCallback callback;
    private MediaPlayerFirstFrameCallback firstFrameCallback;
    /**
     * A copy-on-write list, so callers can add or remove callbacks without a lock while other
     * threads read the list.
     */
    private final CopyOnWriteArrayList<MediaPlayerCallback> callbackList = new CopyOnWriteArrayList<>();

    private static native long nativeCreate();

    private static native void nativeDestroy(long nativePlayerEngine);

    private static native void nativeRegisterCallback(long nativePlayerEngine, MediaPlayerEngineImpl engine);

    private static native int nativePrepareAsync(long nativePlayerEngine, String path, String[] sharedPaths,
            String secondPath, Object view, boolean mute, boolean looping, boolean allowHWDecode,
            VideoTrackInfo videoTrackInfo, VideoRenderer.Callbacks videoCallback, IRenderTarget renderTarget);

    private static native int nativeStart(long nativePlayerEngine, int id);

    private static native int nativePause(long nativePlayerEngine, int id);

    private static native int nativeSeekTo(long nativePlayerEngine, int id, long pos, int seekToCount);

    private static native int nativeDestroyPlayer(long nativePlayerEngine, int id);

    private static native int nativeSetLooping(long nativePlayerEngine, int id, boolean loop);

    private static native int nativeSetVolume(long nativePlayerEngine, int id, double leftVolume, double rightVolume);

    private static native int nativeSetSpeed(long nativePlayerEngine, int id, double speed);

    private static native long nativeGetPosition(long nativePlayerEngine, int id);

    private static native long nativeGetDuration(long nativePlayerEngine, int id);

    private static native int nativeRingBell(long nativePlayerEngine, String filename, double leftVolume, double rightVolume);

    private static native int nativeDestroyBell(long nativePlayerEngine, int id);

    private static native void nativeSetTargetAudioRenderSampleRate(long nativePlayerEngine, long sampleRate);

    private static native void nativeSetFasterMode(long nativePlayerEngine, boolean fasterMode);

    public synchronized int initNative() {
        // A second call on a live handle creates nothing and returns 0, so repeated initialisation
        // is harmless.
        if (nativePlayerEngine == 0L) {
            nativePlayerEngine = nativeCreate();
            if (nativePlayerEngine == 0L) {
                Logger.e(TAG, "initNative: native player engine not created");
                return -1;
            }
            // Registration comes right after creation, so native code can reach this object before
            // any player is prepared.
            nativeRegisterCallback(nativePlayerEngine, this);
        }
        return 0;
    }

    public synchronized void destroyPlayerEngine() {
        if (nativePlayerEngine != 0L) {
            // The handle is zeroed right after it is freed, so every later call sees "not created"
            // and returns -1 instead of using a freed handle.
            nativeDestroy(nativePlayerEngine);
            nativePlayerEngine = 0L;
        }
        callback = null;
        firstFrameCallback = null;
        callbackList.clear();
    }

    public boolean hasRegisterCallback() {
        return callback != null;
    }

    public void registerCallback(MediaPlayerCallback callback, MediaPlayerFirstFrameCallback firstFrameCallback) {
        this.callback = callback;
        this.firstFrameCallback = firstFrameCallback;
    }

    public int registerCallbackToList(MediaPlayerCallback callback) {
        // addIfAbsent refuses a callback that is already listed and returns -1; a new one gives 0.
        return callbackList.addIfAbsent(callback) ? 0 : -1;
    }

    public int unregisterCallbackFromList(MediaPlayerCallback callback) {
        // Returns -1 when the callback was not in the list.
        return callbackList.remove(callback) ? 0 : -1;
    }

    public synchronized int prepareAsync(String path, View view, boolean mute, boolean looping) {
        // Shorthand: no video track info, and through the next overload no hardware decoding.
        return prepareAsync(path, view, mute, looping, null);
    }

    public synchronized int prepareAsync(String path, View view, boolean mute, boolean looping, VideoTrackInfo videoTrackInfo) {
        return prepareAsync(path, view, mute, looping, false, videoTrackInfo);
    }

    public synchronized int prepareAsync(String path, View view, boolean mute, boolean looping, boolean allowHWDecode,
            VideoTrackInfo videoTrackInfo) {
        if (nativePlayerEngine == 0L) {
            return -1;
        }
        // Shared paths, second path, frame callback and render target are passed as null, so
        // output goes only to the view.
        return nativePrepareAsync(nativePlayerEngine, path, null, null, view, mute, looping, allowHWDecode,
                videoTrackInfo, null, null);
    }

    public synchronized int prepareAsync(String path, String[] sharedPaths, String secondPath, View view,
            VideoTrackInfo videoTrackInfo) {
        if (nativePlayerEngine == 0L) {
            return -1;
        }
        // Mute, looping and hardware decoding are all passed as false on this path.
        return nativePrepareAsync(nativePlayerEngine, path, sharedPaths, secondPath, view, false, false, false,
                videoTrackInfo, null, null);
    }

    /** Decoded video frames go to videoCallback instead of a view; the player also feeds renderTarget. */
    public synchronized int prepareAsync(String path, boolean allowHWDecode, VideoRenderer.Callbacks videoCallback,
            IRenderTarget renderTarget) {
        if (nativePlayerEngine == 0L) {
            return -1;
        }
        // No view here; mute and looping are false and video track info is null.
        return nativePrepareAsync(nativePlayerEngine, path, null, null, null, false, false, allowHWDecode,
                null, videoCallback, renderTarget);
    }

    public synchronized int start(int id) {
        return nativePlayerEngine == 0L ? -1 : nativeStart(nativePlayerEngine, id);
    }

    public synchronized int pause(int id) {
        return nativePlayerEngine == 0L ? -1 : nativePause(nativePlayerEngine, id);
    }

    public synchronized int seekTo(int id, long pos, int seekToCount) {
        return nativePlayerEngine == 0L ? -1 : nativeSeekTo(nativePlayerEngine, id, pos, seekToCount);
    }

    public synchronized int destroy(int id) {
        return nativePlayerEngine == 0L ? -1 : nativeDestroyPlayer(nativePlayerEngine, id);
    }

    public synchronized int setLooping(int id, boolean loop) {
        return nativePlayerEngine == 0L ? -1 : nativeSetLooping(nativePlayerEngine, id, loop);
    }

    public synchronized int setVolume(int id, double leftVolume, double rightVolume) {
        return nativePlayerEngine == 0L ? -1 : nativeSetVolume(nativePlayerEngine, id, leftVolume, rightVolume);
    }

    public synchronized int setSpeed(int id, double speed) {
        return nativePlayerEngine == 0L ? -1 : nativeSetSpeed(nativePlayerEngine, id, speed);
    }

    public synchronized long getPosition(int id) {
        // The long result is -1 when there is no engine; otherwise it is whatever the native call
        // returns.
        return nativePlayerEngine == 0L ? -1 : nativeGetPosition(nativePlayerEngine, id);
    }

    public synchronized long getDuration(int id) {
        return nativePlayerEngine == 0L ? -1 : nativeGetDuration(nativePlayerEngine, id);
    }

    /**
     * Same value as getDuration; no unit conversion is done here.
     */
    public long getDurationMs(int id) {
        return getDuration(id);
    }

    public synchronized int ringBell(String filename, double leftVolume, double rightVolume) {
        return nativePlayerEngine == 0L ? -1 : nativeRingBell(nativePlayerEngine, filename, leftVolume, rightVolume);
    }

    public synchronized int destoryBell(int id) {
        return nativePlayerEngine == 0L ? -1 : nativeDestroyBell(nativePlayerEngine, id);
    }

    public synchronized void setTargetAudioRenderSampleRate(long sampleRate) {
        // Without an engine these setters return quietly, unlike the player calls that report -1.
        if (nativePlayerEngine != 0L) {
            nativeSetTargetAudioRenderSampleRate(nativePlayerEngine, sampleRate);
        }
    }

    public synchronized void setFasterMode(boolean fasterMode) {
        if (nativePlayerEngine != 0L) {
            nativeSetFasterMode(nativePlayerEngine, fasterMode);
        }
    }
}
