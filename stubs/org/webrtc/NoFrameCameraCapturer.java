// Stand-in for the engine's org.webrtc fork (not served by any registry): the camera capturer the
// enumerators make. It opens no camera and delivers no frames: a start is reported as not started.
package org.webrtc;

import android.content.Context;

/**
 * Unlike WebRTC's camera capturers, which open the device and switch between cameras, this stub
 * only stores what it is given; every switch request, including the opposite-facing one naming
 * "front" or "back", ends in the handler's error callback when a handler is given.
 */
class NoFrameCameraCapturer implements CameraVideoCapturer {
    private final String deviceName;
    private final boolean frontFacing;
    private CapturerObserver observer;
    private CameraEnumerationAndroid.CaptureFormat captureFormat;
    private boolean dropFirstFrames;
    private boolean lockAE;

    private final boolean hasFrontCamera;

    NoFrameCameraCapturer(String deviceName, boolean frontFacing, boolean hasFrontCamera) {
        this.deviceName = deviceName;
        this.frontFacing = frontFacing;
        this.hasFrontCamera = hasFrontCamera;
    }

    @Override
    public void initialize(SurfaceTextureHelperInterface surfaceTextureHelper, Context context, CapturerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        captureFormat = new CameraEnumerationAndroid.CaptureFormat(width, height);
        if (observer != null) {
            observer.onCapturerStarted(false);
        }
    }

    @Override
    public void stopCapture() {
        captureFormat = null;
        if (observer != null) {
            observer.onCapturerStopped();
        }
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public void switchCamera(String deviceName, CameraSwitchHandler switchHandler) {
        if (switchHandler != null) {
            switchHandler.onCameraSwitchError("No camera is open to switch to " + deviceName);
        }
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchHandler) {
        switchCameraOpposite(switchHandler);
    }

    @Override
    public void switchCameraOpposite(CameraSwitchHandler switchHandler) {
        switchCamera(frontFacing ? "back" : "front", switchHandler);
    }

    @Override
    public boolean hasFrontCamera() {
        return hasFrontCamera;
    }

    @Override
    public boolean isFrontCamera() {
        return frontFacing;
    }

    @Override
    public void setDropFirstFrames(boolean dropFirstFrames) {
        this.dropFirstFrames = dropFirstFrames;
    }

    @Override
    public void setLockAE(boolean lock) {
        this.lockAE = lock;
    }

    @Override
    public CameraEnumerationAndroid.CaptureFormat getCaptureFormat() {
        return captureFormat;
    }
}
