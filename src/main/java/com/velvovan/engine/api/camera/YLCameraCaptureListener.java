/*
 * Receives each captured frame as a YLVideoFrame, and camera errors as a code plus a message.
 */
package com.velvovan.engine.api.camera;

import com.velvovan.engine.api.YLVideoFrame;

public interface YLCameraCaptureListener {
    void onFrame(YLVideoFrame videoFrame);

    void onCameraError(int errorCode, String errorMessage);
}
