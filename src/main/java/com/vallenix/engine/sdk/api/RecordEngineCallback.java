/*
 * Declares twenty callbacks covering preview and recording lifecycle, segment deletion, camera
 * switching, sound, scene and instruction playback, resource and media preparation, errors and
 * render-view readiness. None has a default body, so an implementer must supply all twenty.
 */
package com.vallenix.engine.sdk.api;

import android.view.View;

public interface RecordEngineCallback {
    void onPreviewStart(boolean success);
    void onRecordStart();
    void onRecordStop(String filePath);
    void onRecordKSongAACFileFinished(String filePath);
    void onRecordPause();
    void onRecordResume();
    void onRecordDeleteLastDone(int state);
    void onCameraSwitchDone(boolean done);
    void onSoundStart(String path);
    void onSoundEnd(String path);
    void onSceneEnd(String path);
    void onSceneStart(String path);
    void onInstructionStart(String path);
    void onInstructionEnd(String path);
    void onAIResourceLoaded(int resourceType);
    void onChorusVideoPrepared();
    void onSoloAudioPrepared();
    void onSoloPIPPrepared();
    void onError(int errorcode);
    void onRenderViewReady(View renderView);
}
