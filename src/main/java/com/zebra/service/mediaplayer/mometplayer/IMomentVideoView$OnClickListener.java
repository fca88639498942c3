/*
 * Single-method callback with no arguments or result, for click events.
 */
package com.zebra.service.mediaplayer.mometplayer;

public interface IMomentVideoView$OnClickListener {

    void onClick();

}
