/*
 * Supplies a shared CameraX camera filter that hands the whole camera list to CameraFilters.b and
 * returns that call's result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

/**
 * A {@link CameraFilter} that delegates filtering to {@link CameraFilters}.
 */
public final class DefaultCameraFilter implements CameraFilter {

    /**
     * Shared instance; the class has no fields, so this one object can serve every caller.
     */
    public static final DefaultCameraFilter INSTANCE = new DefaultCameraFilter();

    /**
     * Returns exactly what CameraFilters.b gives for the same list, with no filtering of its own.
     */
    @Override
    public List<CameraInfo> filter(@NonNull List<CameraInfo> cameraInfos) {
        return CameraFilters.b(cameraInfos);
    }

    /**
     * Calls the interface's default identifier explicitly, so this override behaves the same as
     * not overriding.
     */
    @Override
    public Identifier getIdentifier() {
        return CameraFilter.super.getIdentifier();
    }
}
