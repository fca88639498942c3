/*
 * Static entry points for the audio render module in push mode: init goes through initPushMode,
 * and pushAudioData, getSpaceCanPushInBytes and clearPushedAudioData forward to the matching
 * module calls, while start, stop and release use the same EngineManager accessor as
 * YLAudioRenderModule. Each method wraps its call the same way. It returns at once, with -1 or
 * nothing, when EngineManager refuses the engine read lock. Otherwise it logs any exception and
 * answers -1, and it releases the lock in finally only on paths where the lock was acquired.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;

import java.nio.ByteBuffer;

import unnamed.Strings;

public class YLAudioRenderModulePushMode {

    public static int clearPushedAudioData() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }

        try {
            return EngineManager.getInstance().getAudioRenderModule().clearPushedAudioData();
        } catch (Exception e) {
            Logger.e("YLAudioRenderModulePushMode", "clearPushedAudioData Exception: " + e);
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * A -1 here can mean a refused lock, an exception or the module's own answer, so it is not a
     * byte count that can be pushed.
     */
    public static int getSpaceCanPushInBytes() {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }

        try {
            return EngineManager.getInstance().getAudioRenderModule().getSpaceCanPushInBytes();
        } catch (Exception e) {
            Logger.e("YLAudioRenderModulePushMode", "getSpaceCanPushInBytes Exception: " + e);
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Uses initPushMode and takes no callback, unlike YLAudioRenderModule.init.
     */
    public static int init(int sampleRate, int channelCount, int sampleFormat) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }

        try {
            return EngineManager.getInstance().getAudioRenderModule().initPushMode(sampleRate, channelCount,
                    sampleFormat);
        } catch (Exception e) {
            Logger.e("YLAudioRenderModulePushMode", "init Exception: " + e);
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * buff and buffLenInBytes are passed on unchanged; this wrapper neither checks the length
     * against the buffer nor moves its position.
     */
    public static int pushAudioData(ByteBuffer buff, int buffLenInBytes) {
        if (!EngineManager.tryAcquireReadLock()) {
            return -1;
        }

        try {
            return EngineManager.getInstance().getAudioRenderModule().pushAudioData(buff, buffLenInBytes);
        } catch (Exception e) {
            Logger.e("YLAudioRenderModulePushMode", "pushAudioData Exception: " + e);
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * Returns nothing, so a refused lock leaves no trace and an exception leaves only a log line.
     */
    public static void release() {
        if (!EngineManager.tryAcquireReadLock()) {
            return;
        }

        try {
            EngineManager.getInstance().getAudioRenderModule().release();
        } catch (Exception e) {
            Logger.e("YLAudioRenderModulePushMode", "release Exception: " + e);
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
            Logger.e("YLAudioRenderModulePushMode", "start Exception: " + e);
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
            Logger.e("YLAudioRenderModulePushMode", "stop Exception: " + e);
            return -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

}
