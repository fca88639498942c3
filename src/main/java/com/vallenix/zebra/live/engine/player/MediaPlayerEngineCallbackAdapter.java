package com.vallenix.zebra.live.engine.player;

import org.jetbrains.annotations.Nullable;

/**
 * Second no-op base with the same behaviour as DefaultMediaPlayerEngineCallback. Either one can be
 * extended to override single events.
 */
public class MediaPlayerEngineCallbackAdapter implements MediaPlayerEngineCallback {
    @Override
    public void onBellEnd(int i) {

    }

    @Override
    public void onCompletion(int i) {

    }

    @Override
    public void onDecodingOneFrameElapsed(int i, int i1) {

    }

    @Override
    public void onError(int i, int i1, int i2) {

    }

    @Override
    public void onInfo(int i, int i1, int i2) {

    }

    @Override
    public void onOpenFileFailed(int i, @Nullable String s) {

    }

    @Override
    public void onPrepared(int i) {

    }

    @Override
    public void onSeekComplete(int i, int i1) {

    }
}
