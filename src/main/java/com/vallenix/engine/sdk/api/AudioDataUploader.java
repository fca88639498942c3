/*
 * Static switches for audio data upload: enable, disable, and refresh in a live scene. Each one
 * calls MediaDump only when EngineManager.tryAcquireReadLock succeeds, and releases through
 * Strings.releaseEngineReadLock in a finally block.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.sdk.impl.MediaDump;

import com.vallenix.engine.sdk.impl.EngineManager;
import unnamed.Strings;

/**
 * 开启或者关闭音频数据上报.
 */
public class AudioDataUploader {
    /**
     * 开启音频上报功能
     */
    public static void enableUpload() {
        // A failed lock attempt returns silently, so the caller gets no sign that the upload state
        // was left unchanged.
        if (EngineManager.tryAcquireReadLock()) {
            try {
                MediaDump.startUpload();
            } catch(NullPointerException ignore) {
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
    }

    /**
     *  关闭音频上报功能
     */
    public static void disableUpload() {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                MediaDump.stopUpload();
            } catch(NullPointerException ignore) {
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
    }

    /**
     * @brief 刷新语音数据上报.
     */
    public static void refreshUploadDataInLiveScene() {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                // This uses the same lock and ignore pattern as enableUpload and disableUpload.
                MediaDump.refreshUploadDataInLiveScene();
            } catch(NullPointerException ignore) {
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
    }
}
