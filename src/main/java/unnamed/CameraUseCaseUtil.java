package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;

/**
 * Use-case support check that never inspects the camera or the use cases.
 */
public final class CameraUseCaseUtil {

    /** Always reports the given use cases as supported. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isSupported(Camera camera, @NonNull UseCase... useCases) {
        // Any camera, including null, and any use cases give true.
        return true;
    }

}
