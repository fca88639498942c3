package com.vallenix.engine.sdk.api;

/**
 * Events of the native resource downloader: a resource and each of its slices starting and ending.
 */
public interface DownloaderCallback {
    void downloadStart(int resourceId);

    void downloadEnd(int resourceId, int status, String message);

    void sliceStart(int resourceId, String message);

    void sliceEnd(int resourceId, String message, int status, String errorMessage);
}
