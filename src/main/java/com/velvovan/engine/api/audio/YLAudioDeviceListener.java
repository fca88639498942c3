/*
 * Receives recording start and stop notices and integer-coded data exceptions, device errors and
 * device events once registered through YLAudioDevice.
 */
package com.velvovan.engine.api.audio;

public interface YLAudioDeviceListener {
    void onAudioRecordingStart();

    void onAudioRecordingStop();

    void onDataException(int type, int value);

    void onDeviceError(int deviceType, int errorCode, int extra);

    void onDeviceEvent(int deviceType, int event, int extra);
}
