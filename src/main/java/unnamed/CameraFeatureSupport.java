package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ExperimentalZeroShutterLag;
import androidx.camera.core.FocusMeteringAction;

/**
 * 相机功能支持查询的默认实现，各项均返回不支持。
 */
public final class CameraFeatureSupport {

    /**
     * 判断是否支持聚焦和测光操作
     *
     *@param cameraInfo 相机信息
     *@param focusMeteringAction 聚焦和测光操作
     *@return 始终为 false
     */
    public static boolean isFocusMeteringSupported(
            CameraInfo cameraInfo,
            @NonNull FocusMeteringAction focusMeteringAction) {
        // Ignores both arguments and always reports no support, so callers must take their
        // unsupported path.
        return false;
    }

    /**
     * 判断是否为内部库支持
     *
     *@param cameraInfo 相机信息
     *@return 始终为 false
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isLibrarySupported(CameraInfo cameraInfo) {
        // Always false, whatever camera is passed.
        return false;
    }

    /**
     * 判断是否支持 Zero Shutter Lag 功能（快速拍摄）
     *@param cameraInfo 相机信息类
     *@return 始终为 false
     */
    @ExperimentalZeroShutterLag
    public static boolean isZeroShutterLagSupported(CameraInfo cameraInfo) {
        // Always false, so zero-shutter-lag capture is never chosen based on this check.
        return false;
    }
}
