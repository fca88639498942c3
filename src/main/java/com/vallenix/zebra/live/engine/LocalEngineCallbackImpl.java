/*
 * Implements LocalEngineCallback with every method left empty, so recording, stream-type and frame
 * events from the local engine are accepted and ignored.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.engine.sdk.api.LocalEngineCallback;

import org.jetbrains.annotations.Nullable;

public final class LocalEngineCallbackImpl implements LocalEngineCallback {
    @Override
    public void audioStreamTypeChanged(int streamType) {

    }

    @Override
    public void onAudioRecordingStart() {

    }

    @Override
    public void onAudioRecordingStop() {

    }

    @Override
    public void onRecordError(int what, int extra) {

    }

    @Override
    public void onRecordFileReady(@Nullable String filePath) {

    }

    @Override
    public void onVideoFrameReceived(int width, int height) {

    }
}
