package com.vallenix.engine.sdk.api;

/**
 * Progress of a video processing job (logo, audio mix, transcode): start, progress from 0 to 1, end
 * with its result (0 for success), or cancel.
 */
public interface VideoProcessCallback {
    void OnStart();

    void OnProgress(float progress);

    void OnEnd(int ret);

    void OnCancel();
}
