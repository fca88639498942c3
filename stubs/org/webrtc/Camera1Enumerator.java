// Stand-in for the engine's org.webrtc fork (not served by any registry): the camera enumerator. It
// lists the device's cameras by facing; their capturers open no camera and deliver no frames.
package org.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator implements CameraEnumerator {

    public Camera1Enumerator() {
    }

    public Camera1Enumerator(boolean captureToTexture, Object appSpec) {
    }

    @Override
    public String[] getDeviceNames() {
        int count = Camera.getNumberOfCameras();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            names[i] = "Camera " + i + ", Facing "
                    + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back");
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return deviceName != null && deviceName.endsWith("front");
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return deviceName != null && deviceName.endsWith("back");
    }

    private boolean hasFrontFacing() {
        for (String name : getDeviceNames()) {
            if (isFrontFacing(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike WebRTC's own, which gives eventsHandler to a capturer that opens the camera, this
     * ignores eventsHandler and captureToTexture, so the handler hears no camera events.
     */
    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler, boolean captureToTexture) {
        return new NoFrameCameraCapturer(deviceName, isFrontFacing(deviceName), hasFrontFacing());
    }
}
