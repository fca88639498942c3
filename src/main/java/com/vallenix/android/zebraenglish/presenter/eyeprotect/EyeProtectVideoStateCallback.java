/*
 * Single query telling whether a video is currently playing.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect;

public interface EyeProtectVideoStateCallback {
    boolean isVideoPlaying();
}
