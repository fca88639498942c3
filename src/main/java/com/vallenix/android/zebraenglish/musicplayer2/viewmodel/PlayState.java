/*
 * Lists the four playback states a player can report.
 */
package com.vallenix.android.zebraenglish.musicplayer2.viewmodel;

public enum PlayState {
    STATE_IDLE, STATE_PLAYING, STATE_PAUSED, STATE_BUFFERING
}
