/*
 * Runnable that holds two untyped objects and uses which to pick one static call. 0 passes a
 * CameraX surface provider and surface request to Preview.b, 1 passes a sidecar layout-change
 * wrapper and a WindowLayoutInfo to its helper a, and any other value passes a DRM event
 * dispatcher and listener to d. The constructor arguments must match the types that the chosen
 * branch casts to.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DispatchRunnable23 implements Runnable {
    public final int which;
    public final Object first;
    public final Object second;

    public DispatchRunnable23(Object first, Object second, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.which) {
            case 0:
                Preview.b((Preview.SurfaceProvider) this.first, (SurfaceRequest) this.second);
                return;
            case 1:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first, (WindowLayoutInfo) this.second);
                return;
            // Reached for every which value other than 0 and 1.
            default:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second);
                return;
        }
    }
}
