/*
 * Receives recording lifecycle events: start, resume, pause, stop with the saved file name, and
 * failure codes.
 */
package com.vallenix.engine.sdk.api;

public interface YLScreenRecordCallback {
    void onRecordStarted();

    void onRecordResumed();

    void onRecordPaused();

    void onRecordStopped(String recordFileSaveName);

    void onRecordFailed(int errorCode, int internalErrorCode);

}
