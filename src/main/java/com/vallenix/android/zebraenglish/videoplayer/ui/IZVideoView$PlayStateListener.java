/*
 * A one-method callback that ZVideoView invokes when playback finishes or an error is forwarded.
 */
package com.vallenix.android.zebraenglish.videoplayer.ui;

@Deprecated
public interface IZVideoView$PlayStateListener {
    void onFinish();
}
