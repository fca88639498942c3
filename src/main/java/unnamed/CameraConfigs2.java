/*
 * Static helper meant to produce a CameraX CameraConfig from camera info and a context;
 * createCameraConfig returns null for every input, so callers must accept a null config.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class CameraConfigs2 {
    static {
        // Reading CameraConfigProvider.EMPTY here makes the provider interface initialize whenever
        // this class is first loaded.
        CameraConfigProvider EMPTY =  CameraConfigProvider.EMPTY;
    }

    public static CameraConfig createCameraConfig(CameraInfo cameraInfo, Context context) {
        return null;
    }
}
