/*
 * Single-method callback that receives a play state as a plain int.
 */
package com.zebra.service.mediaplayer.mometplayer;

public interface IMomentVideoView$OnPlayStateChangedCallback {

    void onPlayStateChanged(int state);

}
