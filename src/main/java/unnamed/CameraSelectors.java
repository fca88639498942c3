/*
 * Turns one known camera into CameraX selection helpers. fromCamera wraps the camera's info in a
 * CameraInfoFilter inside a new CameraSelector, and findCameraInList picks the same camera out of
 * a list by its id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class CameraSelectors {
    /**
     * The returned selector carries one filter, built here; all other builder settings keep their
     * defaults.
     */
    @NonNull
    public static CameraSelector fromCamera(CameraInfoInternal cameraInfoInternal) {
        CameraSelector.Builder builder = new CameraSelector.Builder();
        builder.addCameraFilter(new CameraInfoFilter(cameraInfoInternal));
        return builder.build();
    }

    /**
     * Returns a one-element list with the first entry whose id equals the given camera's id.
     * Entries are type-checked only up to the match, where a non-internal entry fails
     * checkArgument. An empty list or no match throws IllegalStateException.
     */
    public static List findCameraInList(CameraInfoInternal cameraInfoInternal, List list) {
        String cameraId = cameraInfoInternal.getCameraId();
        for (CameraInfo cameraInfo : (List<CameraInfo>) list) {
            Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal);
            if (((CameraInfoInternal) cameraInfo).getCameraId().equals(cameraId)) {
                return Collections.singletonList(cameraInfo);
            }
        }
        throw new IllegalStateException(AttachedDbsMapper
                .concat("Unable to find camera with id ", cameraId, " from list of available cameras."));
    }
}
