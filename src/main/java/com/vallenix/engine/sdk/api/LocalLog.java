/*
 * Static entry points that register log callbacks with the EngineManager singleton.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.common.LogToClogCallback;
import com.vallenix.engine.common.LogToLocalCallback;
import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.SqliteExtractorFactory;
import unnamed.LockRelease;

public class LocalLog {
    /**
     * register log callback to get logs
     *
     * @param callback
     */
    public static void registerLogToClogCallback(LogToClogCallback callback) {
        EngineManager.getInstance().registerLogToClogCallback(callback);
    }

    /**
     * register callback for local logs
     *
     * @param callback
     */
    public static void registerLogToLocalCallback(LogToLocalCallback callback) {
        // The local-log callback is registered while holding the write lock taken by
        // SqliteExtractorFactory.lockWriteLock(). The finally block calls
        // LockRelease.unlockWriteLock(), so the lock is released even if registration throws.
        SqliteExtractorFactory.lockWriteLock();
        try {
            EngineManager.getInstance().registerLogToLocalCallback(callback);
        } finally {
            LockRelease.unlockWriteLock();
        }
    }
}
