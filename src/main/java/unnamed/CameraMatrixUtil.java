/*
 * Returns a new identity Matrix every time and ignores the given ImageInfo entirely.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;

public final class CameraMatrixUtil {
    @NonNull
    public static Matrix getMatrix(ImageInfo imageInfo) {
        return new Matrix();
    }
}
