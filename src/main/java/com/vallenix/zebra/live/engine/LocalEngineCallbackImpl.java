package com.vallenix.zebra.live.engine;

import com.vallenix.engine.sdk.api.LocalEngineCallback;

import org.jetbrains.annotations.Nullable;

/**
 * A no-op implementation for callers that need a LocalEngineCallback but ignore every event.
 */
public final class LocalEngineCallbackImpl implements LocalEngineCallback {
    @Override
    public void audioStreamTypeChanged(int i) {

    }

    @Override
    public void onAudioRecordingStart() {

    }

    @Override
    public void onAudioRecordingStop() {

    }

    @Override
    public void onRecordError(int i, int i2) {

    }

    @Override
    public void onRecordFileReady(@Nullable String s) {

    }

    @Override
    public void onVideoFrameReceived(int i, int i2) {

    }
}
