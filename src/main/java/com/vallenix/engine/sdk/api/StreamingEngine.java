/*
 * Static facade over the streaming side of the engine, reached through
 * EngineManager.getInstance().getStreaming(). Each method tries the read lock without blocking,
 * forwards its arguments and releases the lock in finally. A NullPointerException is swallowed and
 * yields the fallback, while other exceptions escape after the release. The int methods fall back
 * to -1 and isMute falls back to false.
 */
package com.vallenix.engine.sdk.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.Strings;

public class StreamingEngine {

    /**
     * The urls array and the View are forwarded as the same references, and an empty array is not
     * rejected here.
     */
    public static int prepareAsync(@NonNull String[] urls, @NonNull View view) {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getStreaming().prepareAsync(urls, view);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * This class enforces no order with prepareAsync; whether start before prepareAsync succeeds
     * is up to the engine.
     */
    public static int start() {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getStreaming().start();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    public static int pause() {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getStreaming().pause();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    public static int mute(boolean mute) {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getStreaming().mute(mute);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * false comes back both when the lock is refused and when the stream is not muted, so callers
     * cannot tell those cases apart from this value alone.
     */
    public static boolean isMute() {

        if (!EngineManager.tryAcquireReadLock()) {
            return false;
        }

        boolean res = false;

        try {
            res = EngineManager.getInstance().getStreaming().isMute();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Sends caller bytes on the user-data path. sendRadioData below follows the same shape but
     * calls a separate engine method.
     */
    public static int sendUserData(@NonNull byte[] data) {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getStreaming().sendUserData(data);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    public static int sendRadioData(@NonNull byte[] data) {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getStreaming().sendRadioData(data);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }
}
