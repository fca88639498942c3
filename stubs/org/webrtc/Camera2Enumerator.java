// Stand-in for the engine's org.webrtc fork (not served by any registry): the camera2 enumerator. It
// lists the device's cameras by facing; their capturers open no camera and deliver no frames.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class Camera2Enumerator implements CameraEnumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context, Object appSpec) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public String[] getDeviceNames() {
        try {
            return cameraManager == null ? new String[0] : cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    private Integer facing(String deviceName) {
        try {
            return cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
        } catch (CameraAccessException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        Integer facing = facing(deviceName);
        return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        Integer facing = facing(deviceName);
        return facing != null && facing == CameraCharacteristics.LENS_FACING_BACK;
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
     * Unlike WebRTC's own, which builds a Camera2Capturer holding eventsHandler, this ignores
     * eventsHandler and captureToTexture, so the handler hears no camera events from the capturer
     * it returns.
     */
    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler, boolean captureToTexture) {
        return new NoFrameCameraCapturer(deviceName, isFrontFacing(deviceName), hasFrontFacing());
    }
}
