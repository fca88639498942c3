/*
 * Fans MediaPlayerCallback events out to registered MediaPlayerEngineCallback listeners through
 * one shared agent from getInstance. Each event method except onOpenFileFailed calls the same
 * method on every listener, in registration order; release drops all listeners and the singleton.
 */
package com.vallenix.zebra.live.engine.player;

import com.vallenix.engine.sdk.api.MediaPlayerCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaPlayerEngineCallbackAgent implements MediaPlayerCallback {
    /**
     * Copy-on-write list: each dispatch loop iterates a snapshot, so a listener that registers or
     * unregisters during an event neither breaks the loop nor changes who receives that event.
     */
    private List<MediaPlayerEngineCallback> callbacks = new CopyOnWriteArrayList<>();

    private MediaPlayerEngineCallbackAgent() {

    }

    /**
     * Double-checked creation: the outer check skips the lock once built, and the inner check
     * under the class lock stops two racing threads from each creating an agent.
     */
    public static MediaPlayerEngineCallbackAgent getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerEngineCallbackAgent.class) {
                if (instance == null) {
                    instance = new MediaPlayerEngineCallbackAgent();
                }
            }
        }
        return instance;
    }

    @Override
    public void onBellEnd(int interactionId) {
        for (MediaPlayerEngineCallback callback : callbacks) {
            callback.onBellEnd(interactionId);
        }
    }

    @Override
    public void onCompletion(int interactionId) {
        for (MediaPlayerEngineCallback callback : callbacks) {
            callback.onCompletion(interactionId);
        }
    }

    @Override
    public void onDecodingOneFrameElapsed(int interactionId, int elapsedTime) {
        for (MediaPlayerEngineCallback callback : callbacks) {
            callback.onDecodingOneFrameElapsed(interactionId, elapsedTime);
        }
    }

    @Override
    public void onError(int interactionId, int what, int extra) {
        for (MediaPlayerEngineCallback callback : callbacks) {
            callback.onError(interactionId, what, extra);
        }
    }

    @Override
    public void onInfo(int interactionId, int what, int extra) {
        for (MediaPlayerEngineCallback callback : callbacks) {
            callback.onInfo(interactionId, what, extra);
        }
    }

    @Override
    public void onOpenFileFailed(int interactionId, String url) {
        // 不转发给已注册的回调
    }

    @Override
    public void onPrepared(int interactionId) {
        for (MediaPlayerEngineCallback callback : callbacks) {
            callback.onPrepared(interactionId);
        }
    }

    @Override
    public void onSeekComplete(int interactionId, int seekTime) {
        for (MediaPlayerEngineCallback callback : callbacks) {
            callback.onSeekComplete(interactionId, seekTime);
        }
    }

    public void registerCallback(MediaPlayerEngineCallback callback) {
        // A listener already present by equals is skipped, so registering the same object twice
        // still delivers each event once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void release() {
        callbacks.clear();
        // The next getInstance then builds a fresh empty agent; a reference obtained earlier still
        // points to this cleared one.
        instance = null;
    }

    public void unregisterCallback(MediaPlayerEngineCallback callback) {
        callbacks.remove(callback);
    }

    private static MediaPlayerEngineCallbackAgent instance;
}
