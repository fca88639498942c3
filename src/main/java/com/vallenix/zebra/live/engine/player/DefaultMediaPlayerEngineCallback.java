/*
 * Gives the MediaPlayerEngineCallback events, onBellEnd included, empty bodies, so a subclass
 * overrides only the events it cares about and silently ignores the rest.
 */
package com.vallenix.zebra.live.engine.player;

import org.jetbrains.annotations.Nullable;

/**
 * Not abstract, so it can also be registered as is, as a listener that reacts to nothing.
 */
public class DefaultMediaPlayerEngineCallback implements MediaPlayerEngineCallback {

    @Override
    public void onCompletion(int interactionId) {

    }

    @Override
    public void onDecodingOneFrameElapsed(int interactionId, int elapsedTime) {

    }

    @Override
    public void onError(int interactionId, int what, int extra) {

    }

    @Override
    public void onInfo(int interactionId, int what, int extra) {

    }

    @Override
    public void onOpenFileFailed(int interactionId, @Nullable String url) {

    }

    @Override
    public void onPrepared(int interactionId) {

    }

    @Override
    public void onSeekComplete(int interactionId, int seekTime) {

    }

    @Override
    public void onBellEnd(int id) {

    }
}
