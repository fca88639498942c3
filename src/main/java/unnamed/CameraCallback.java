/*
 * Callback contract for a camera session: open and close notices, errors, and captured frames
 * delivered as separate Y, U and V planes with size and orientation.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.util.Size;

import org.jetbrains.annotations.Nullable;

public interface CameraCallback {
    void onCameraClosed();

    void onCameraOpened(@Nullable CameraDevice cameraDevice, @Nullable String cameraId, @Nullable Size size, int orientation, boolean isFront);

    void onError(@Nullable Exception e);

    void onImageCaptured(@Nullable byte[] yPlane, @Nullable byte[] uPlane, @Nullable byte[] vPlane, @Nullable Size size, int orientation);
}
