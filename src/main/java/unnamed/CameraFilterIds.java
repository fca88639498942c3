/*
 * Returns CameraFilter.DEFAULT_ID for every filter passed in, without reading the argument, so
 * even a null filter yields that same identifier.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

public final class CameraFilterIds {
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static Identifier getIdentifier(CameraFilter cameraFilter) {
        return CameraFilter.DEFAULT_ID;
    }
}
