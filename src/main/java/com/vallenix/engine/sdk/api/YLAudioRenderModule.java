/*
 * Static entry points for the audio render module in pull mode, where init hands a callback to
 * initPullMode. Every method first tries EngineManager's engine read lock and gives up at once if
 * it is refused, returning -1 or, for release, nothing. Otherwise it delegates to the module from
 * EngineManager, turns any exception into a log line and -1, and releases the read lock in
 * finally. Because a refused acquire returns before the try, that release runs only after a
 * successful acquire.
 */
package com.vallenix.engine.sdk.api;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.Strings;

public class YLAudioRenderModule {

    /**
     * -1 covers both a refused lock and an exception, so it cannot be told apart from a -1 the
     * module itself returns.
     */
    public static int init(int sampleRate, int channelCount, int sampleFormat, @NonNull YLAudioRenderModuleCallback callback) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }

        try {
            return EngineManager.getInstance().getAudioRenderModule().initPullMode(sampleRate, channelCount,
                    sampleFormat, callback);
        } catch (Exception e) {
            Logger.e("YLAudioRenderModule", "init Exception: " + e);
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static void release() {
        if (!EngineManager.tryAcquireReadLock()) {
            return;
        }

        try {
            EngineManager.getInstance().getAudioRenderModule().release();
        } catch (Exception e) {
            Logger.e("YLAudioRenderModule", "release Exception: " + e);
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int start() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }

        try {
            return EngineManager.getInstance().getAudioRenderModule().start();
        } catch (Exception e) {
            Logger.e("YLAudioRenderModule", "start Exception: " + e);
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    public static int stop() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }

        try {
            return EngineManager.getInstance().getAudioRenderModule().stop();
        } catch (Exception e) {
            Logger.e("YLAudioRenderModule", "stop Exception: " + e);
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }
}
