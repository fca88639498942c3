/*
 * Microphone and speaker control: start and stop sending or per-camera receiving, read input and
 * output levels, and set voice adjustment parameters.
 */
package com.vallenix.zebra.live.engine;

public interface IMicCtrl {

    int audioStartSend();

    int audioStopSend();

    int audioStartReceive(int cameraId);

    int audioStopReceive(int cameraId);

    int getSpeechInputLevel();

    int getSpeechOutputLevel(int cameraId);

    void setSpatialVideoAdjustParams(int paramType, int value);
}
