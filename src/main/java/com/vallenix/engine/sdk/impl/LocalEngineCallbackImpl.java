/*
 * Forwards each LocalEngineCallback event to a delegate that can be swapped at any time. Every
 * forwarding method holds the read lock, so events from different threads can be delivered at
 * once. registerCallback takes the write lock, so it waits for in-flight deliveries to finish
 * before replacing the delegate. Events that arrive while the delegate is null are dropped.
 */
package com.vallenix.engine.sdk.impl;

import com.vallenix.engine.screen.ScreenRecorderCallback;
import com.vallenix.engine.sdk.api.YLDeviceCallback;
import com.vallenix.engine.sdk.api.LocalEngineCallback;
import com.vallenix.engine.sdk.api.VolumeStreamChangedCallback;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LocalEngineCallbackImpl implements LocalEngineCallback {
    private LocalEngineCallback callback = null;
    private final ReadWriteLock rwlock = new ReentrantReadWriteLock();

    @Override
    public void audioStreamTypeChanged(int streamType) {
        rwlock.readLock().lock();
        try {
            // With a null delegate the event is discarded; passing null to registerCallback makes
            // all later events be dropped this way.
            if (callback != null) {
                callback.audioStreamTypeChanged(streamType);
            }
        } finally {
            rwlock.readLock().unlock();
        }
    }

    @Override
    public void onAudioRecordingStart() {
        rwlock.readLock().lock();
        try {
            if (callback != null) {
                callback.onAudioRecordingStart();
            }
        } finally {
            rwlock.readLock().unlock();
        }
    }

    @Override
    public void onAudioRecordingStop() {
        rwlock.readLock().lock();
        try {
            if (callback != null) {
                callback.onAudioRecordingStop();
            }
        } finally {
            rwlock.readLock().unlock();
        }
    }

    @Override
    public void onRecordError(int what, int ext1) {
        rwlock.readLock().lock();
        try {
            if (callback != null) {
                callback.onRecordError(what, ext1);
            }
        } finally {
            rwlock.readLock().unlock();
        }
    }

    @Override
    public void onRecordFileReady(String filePath) {
        rwlock.readLock().lock();
        try {
            if (callback != null) {
                callback.onRecordFileReady(filePath);
            }
        } finally {
            rwlock.readLock().unlock();
        }
    }

    @Override
    public void onVideoFrameReceived(int channel, int result) {
        rwlock.readLock().lock();
        try {
            if (callback != null) {
                callback.onVideoFrameReceived(channel, result);
            }
        } finally {
            rwlock.readLock().unlock();
        }
    }

    /**
     * Replaces rather than adds: only the most recently registered delegate receives events.
     */
    public void registerCallback(LocalEngineCallback callback) {
        rwlock.writeLock().lock();
        this.callback = callback;
        rwlock.writeLock().unlock();
    }

}
