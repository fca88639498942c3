// Stand-in for the engine's org.webrtc fork (not served by any registry): a camera capturer with its
// event and switch callbacks. Called members only.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchHandler);

    void switchCamera(String deviceName, CameraSwitchHandler switchHandler);

    void switchCameraOpposite(CameraSwitchHandler switchHandler);

    boolean hasFrontCamera();

    boolean isFrontCamera();

    void setDropFirstFrames(boolean dropFirstFrames);

    void setLockAE(boolean lock);

    CameraEnumerationAndroid.CaptureFormat getCaptureFormat();
}
