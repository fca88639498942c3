/*
 * Receives record engine lifecycle events for preview, recording, pause, resume, segment deletion
 * and camera switches, plus errors, merge progress and the output path when recording stops.
 */
package com.velvovan.engine.api.record;

import com.velvovan.engine.api.camera.YLCameraCaptureConfig;

public interface RecordEngineListener {
    void onError(int errorType, int errorCode, String errorMessage);

    void onPreviewStarted();

    void onPreviewStopped();

    void onRecordStarted();

    void onRecordPaused();

    void onRecordResumed();

    void onRecordStopped(String outputPath);

    void onCameraSwitched(YLCameraCaptureConfig config);

    void onSegmentDeleted();

    void onMergeProgress(int progress);
}
