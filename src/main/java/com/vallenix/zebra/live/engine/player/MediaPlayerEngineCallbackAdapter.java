/*
 * Overrides the engine callback events with empty bodies, just like
 * DefaultMediaPlayerEngineCallback, so a subclass can override only the events it handles.
 */
package com.vallenix.zebra.live.engine.player;

import org.jetbrains.annotations.Nullable;

public class MediaPlayerEngineCallbackAdapter implements MediaPlayerEngineCallback {
    /**
     * With this empty body, bell-end notifications are dropped unless a subclass overrides it.
     */
    @Override
    public void onBellEnd(int id) {

    }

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
}
