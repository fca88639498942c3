/*
 * Extends MediaPlayerCallback with a notice of each received video frame's dimensions.
 */
package com.vallenix.engine.sdk.api;

public interface MediaPlayerCallbackAdapter extends MediaPlayerCallback {
    void onVideoFrameReceived(int w, int h);
}
