/*
 * Lists the three states a recorder can be in: recording, paused and stopped.
 */
package com.vallenix.android.zebraenglish.wavrecord;

public enum RecorderState {
    RECORDING,
    PAUSE,
    STOP
}
