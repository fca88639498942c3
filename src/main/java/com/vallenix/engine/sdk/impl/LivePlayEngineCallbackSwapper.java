/*
 * Wraps a caller's LivePlayEngineCallback. Every event is forwarded unchanged when the wrapped
 * callback is non-null, except onCommandDisconnected, which adds work. On a command disconnect it
 * logs, posts an autoLeaveRoom value entry, and then, on the handler's thread, destroys the live
 * or live-replay room under a write lock before forwarding the event. The handler is bound to the
 * Looper of the thread that constructed the wrapper.
 */
package com.vallenix.engine.sdk.impl;

import android.os.Handler;
import android.os.Looper;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.api.LivePlayEngineCallback;

import unnamed.LockRelease;
import unnamed.SqliteExtractorFactory;

class LivePlayEngineCallbackSwapper implements LivePlayEngineCallback {

    private String TAG = "LivePlayEngineCallbackSwapper";
    private LivePlayEngineCallback livePlayEngineCallback;
    private boolean isLiveReplay;
    /**
     * Bound through Looper.myLooper(), so the wrapper must be constructed on a thread that has a
     * Looper. A Handler given a null looper throws.
     */
    private Handler handler;

    /**
     * isLiveReplay chooses which EngineManager teardown onCommandDisconnected runs.
     */
    public LivePlayEngineCallbackSwapper(LivePlayEngineCallback livePlayEngineCallback, boolean isLiveReplay) {
        this.livePlayEngineCallback = livePlayEngineCallback;
        this.isLiveReplay = isLiveReplay;
        handler = new Handler(Looper.myLooper());
    }

    @Override
    public void audioStreamTypeChanged(int type) {
        // With a null wrapped callback, each forward is a no-op. onCommandDisconnected still tears
        // the engine down in that case.
        if (this.livePlayEngineCallback != null) {
            this.livePlayEngineCallback.audioStreamTypeChanged(type);
        }
    }

    @Override
    public void onAudioRecordingStart() {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onAudioRecordingStart();
    }

    @Override
    public void onAudioRecordingStop() {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onAudioRecordingStop();
    }

    @Override
    public void onAudioSharedConnectionStateChanged(int state) {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onAudioSharedConnectionStateChanged(state);
    }

    @Override
    public void onCommandConnected() {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onCommandConnected();
    }

    @Override
    public void onCommandConnecting() {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onCommandConnecting();
    }

    /**
     * Logging and the autoLeaveRoom entry run on the calling thread. The teardown and the
     * forwarded event are deferred to the handler's thread, so the wrapped callback hears of the
     * disconnect only after the room or engine is destroyed.
     */
    @Override
    public void onCommandDisconnected(int code, int subcode, String reason, int failReason) {
        Logger.i(TAG, "onCommandDisconnected, code: " + code + " sub_code: " + subcode + " msg: " + reason + " failReason: " + failReason);
        LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
        entry.url = "sdk/event/autoLeaveRoom";
        LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);
        handler.post(new Runnable() {
                @Override
                public void run() {
                    // The write lock is held across the teardown, so code that takes the same lock
                    // does not overlap it. It is released before the wrapped callback runs.
                    SqliteExtractorFactory.lockWriteLock();
                    if (isLiveReplay) {
                        EngineManager.getInstance().destroyLiveReplayRoom();
                    } else {
                        EngineManager.getInstance().destroyLiveEngine();
                    }
                    LockRelease.unlockWriteLock();
                    // The outer instance's field is read again when the posted task runs, not when
                    // the disconnect arrived.
                    if (LivePlayEngineCallbackSwapper.this.livePlayEngineCallback != null)
                        LivePlayEngineCallbackSwapper.this.livePlayEngineCallback.onCommandDisconnected(code, subcode, reason, failReason);
                }
            });
    }

    @Override
    public void onCommandReconnecting(String info) {
        if (this.livePlayEngineCallback != null){
            this.livePlayEngineCallback.onCommandReconnecting(info);
        }
    }

    @Override
    public void onEnterRoom(boolean success) {
        if (this.livePlayEngineCallback != null) {
            this.livePlayEngineCallback.onEnterRoom(success);
        }
    }

    @Override
    public void onMediaConnected() {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onMediaConnected();
    }

    @Override
    public void onMediaConnecting() {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onMediaConnecting();
    }

    /**
     * Media disconnects are only forwarded; unlike command disconnects, they trigger no teardown.
     */
    @Override
    public void onMediaDisconnected(boolean is_quit, int code, int subcode, int fail_reason) {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onMediaDisconnected(is_quit, code, subcode, fail_reason);
    }

    @Override
    public void onMediaReconnecting() {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onMediaReconnecting();
    }

    @Override
    public void onRadioChannelConnected() {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onRadioChannelConnected();
    }

    @Override
    public void onRadioChannelConnecting() {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onRadioChannelConnecting();
    }

    @Override
    public void onRadioMessage(byte[] bytes) {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onRadioMessage(bytes);
    }

    @Override
    public void onServerTimestampOffset(long serverTimestampOffset) {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onServerTimestampOffset(serverTimestampOffset);
    }

    @Override
    public void onUserData(byte[] bytes) {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onUserData(bytes);
    }

    @Override
    public void onVideoFrameReceived(int width, int height) {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onVideoFrameReceived(width, height);
    }

    @Override
    public void onVideoSharedConnectionStateChanged(int state) {
        if (this.livePlayEngineCallback != null)
            this.livePlayEngineCallback.onVideoSharedConnectionStateChanged(state);
    }

}
