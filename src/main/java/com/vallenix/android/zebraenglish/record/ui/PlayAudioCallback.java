/*
 * Receives playback completion and the prepared audio's duration from PlayAudioView.
 */
package com.vallenix.android.zebraenglish.record.ui;

public interface PlayAudioCallback {

    public void onComplete();

    public void onPrepared(int duration);
}
