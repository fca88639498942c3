package unnamed;

import android.hardware.camera2.CameraDevice;
import android.util.Size;

/**
 * What a Camera2Helper tells its owner: the camera opened or closed, each preview frame as its
 * Y, U and V planes, and errors.
 */
public interface Camera2Listener {
    void onCameraOpened(CameraDevice cameraDevice, String cameraId, Size previewSize, int layoutOrientation, boolean isMirror);

    void onImageCaptured(byte[] y, byte[] u, byte[] v, Size previewSize, int stride);

    void onCameraClosed();

    void onError(Exception e);
}
