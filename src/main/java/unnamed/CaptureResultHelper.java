/*
 * Two static helpers for CameraX capture results. One returns the framework CaptureResult of a
 * newly created empty capture result; the other copies a result's flash state into an Exif
 * builder.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

public final class CaptureResultHelper {

    @NonNull
    public static CaptureResult emptyCaptureResult(CameraCaptureResult result) {
        // A new EmptyCameraCaptureResult is built on every call, and its CaptureResult is
        // returned.
        return CameraCaptureResult.EmptyCameraCaptureResult.create().getCaptureResult();
    }

    public static void applyFlashState(CameraCaptureResult result, @NonNull ExifData.Builder exifBuilder) {
        // result must be non-null, and its flash state is written unchanged to the builder.
        exifBuilder.setFlashState(result.getFlashState());
    }
}
