package com.vallenix.engine.screen;

/**
 * Told when a screen recording fails or its file is ready.
 */
public interface ScreenRecorderCallback {
    void onRecordError(int what, int ext1);

    void onRecordFileReady(String filePath);
}
