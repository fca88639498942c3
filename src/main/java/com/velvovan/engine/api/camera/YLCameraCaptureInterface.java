/*
 * Camera source contract; an opened camera reports frames and errors to the listener passed to
 * openCamera.
 */
package com.velvovan.engine.api.camera;

public interface YLCameraCaptureInterface {
    int initCamera();

    int openCamera(YLCameraCaptureConfig config, YLCameraCaptureListener listener);

    int closeCamera();

    int releaseCamera();

    int switchCamera(boolean bFront);
}
