/*
 * Camera filter that keeps, from a list of camera infos, those matching one stored
 * CameraInfoInternal. It hands the matching to CameraSelectors.filterByCameraInfo and gets its
 * identifier from CameraFilterDefaults.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraInfoFilter implements CameraFilter {
    public final CameraInfoInternal cameraInfo;

    public CameraInfoFilter(CameraInfoInternal cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final List filter(List cameraInfos) {
        // The helper's list is returned as is, with no further check made here.
        List filtered = CameraSelectors.filterByCameraInfo(this.cameraInfo, cameraInfos);
        return filtered;
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilterDefaults.getIdentifier(this);
    }
}
