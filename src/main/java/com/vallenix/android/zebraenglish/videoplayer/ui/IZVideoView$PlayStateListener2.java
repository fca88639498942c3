/*
 * Per-state playback callbacks that ZVideoView invokes from the numeric states it receives.
 */
package com.vallenix.android.zebraenglish.videoplayer.ui;

public interface IZVideoView$PlayStateListener2 {

    void onBuffering();

    void onCompletion();

    void onIdle();

    void onLoading();

    void onReady();
}
