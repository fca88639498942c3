package com.vallenix.engine.sdk.api;

/**
 * Receives engine log lines; level 1 is error, 2 warning, 3 info, 4 debug.
 */
public interface ILogger {
    void onLogMessage(int level, String message);
}
