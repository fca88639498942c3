/*
 * Static entry points that start or stop audio data upload through MediaDump, but only when the
 * engine read lock can be taken without waiting.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.sdk.impl.MediaDump;

import com.vallenix.engine.sdk.impl.EngineManager;
import unnamed.Strings;

public class AudioDataUpload {

    /**
     * 开始上报音频数据.
     */
    public static void startUploadData() {
        // When the lock is not available, the call returns and does nothing. A
        // NullPointerException from MediaDump is ignored.
        if (EngineManager.tryAcquireReadLock()) {
            try {
                MediaDump.startUpload();
            } catch(NullPointerException ignore) {
            } finally {
                // The release sits in finally, so the lock taken above is given back even if the
                // upload call throws.
                Strings.releaseEngineReadLock();
            }
        }
    }

    /**
     * 停止上报音频数据.
     */
    public static void pauseUploadData() {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                MediaDump.stopUpload();
            } catch(NullPointerException ignore) {
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
    }
}
