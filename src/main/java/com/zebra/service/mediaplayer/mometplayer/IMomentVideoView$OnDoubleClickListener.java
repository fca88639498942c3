/*
 * Single-method callback with no arguments or result, for double-click events.
 */
package com.zebra.service.mediaplayer.mometplayer;

public interface IMomentVideoView$OnDoubleClickListener {

    void onDoubleClick();

}
