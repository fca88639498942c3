package com.vallenix.engine.common;

import com.vallenix.engine.client.executor.LogExecutor;

/**
 * Takes each engine log entry once the log executor has written it.
 */
public interface LogToClogCallback {
    void onLogMessage(LogExecutor.CLogData data);
}
