/*
 * Lets audio mode code ask for native playout or recording restarts.
 */
package com.vallenix.engine.sdk.impl;

public interface AudioRecordingNeedRestartCallback {
    int onRestartPlayoutIfneeded(int streamType, boolean isRestart);

    int onRestartRecordIfneeded(int audioSource, boolean isRestart);
}
