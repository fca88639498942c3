/*
 * Joins the volume-stream, screen-recorder and YLDeviceCallback interfaces, adding a notice that
 * carries a received video frame's width and height.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.screen.ScreenRecorderCallback;

public interface LocalEngineCallback extends VolumeStreamChangedCallback, ScreenRecorderCallback, YLDeviceCallback {
    void onVideoFrameReceived(int w, int h);
}
