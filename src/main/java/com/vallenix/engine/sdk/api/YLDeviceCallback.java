/*
 * Listener passed to CreateDeviceModule, notified when audio recording starts and stops.
 */
package com.vallenix.engine.sdk.api;

public interface YLDeviceCallback {

    void onAudioRecordingStart();

    void onAudioRecordingStop();
}
