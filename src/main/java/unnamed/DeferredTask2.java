/*
 * Runnable that holds two untyped objects and uses which to choose one call. 0 replaces the
 * location of a LiveWebAppFragment with a string, 1 passes a DRM event dispatcher and listener to
 * its static helper c, and any other value hands an AsyncLoader's result to a load callback. Each
 * branch casts first and second to its own types, so the constructor arguments must match the
 * which value.
 */
package unnamed;

import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DeferredTask2 implements Runnable {
    public final int which;
    public final Object first;
    public final Object second;

    public DeferredTask2(Object first, Object second, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.which) {
            case 0:
                LiveWebAppFragment.replaceLocation((LiveWebAppFragment) this.first, (String) this.second);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second);
                return;
            // Covers every which other than 0 and 1. Here first is the callback and second the
            // loader, and both are null-checked before getResult is delivered through onLoaded.
            default:
                AsyncLoader.LoadCallback loadCallback = (AsyncLoader.LoadCallback) this.first;
                AsyncLoader asyncLoader = (AsyncLoader) this.second;
                KotlinChecks.checkParameter(loadCallback, "$callback");
                KotlinChecks.checkParameter(asyncLoader, "this$0");
                loadCallback.onLoaded(asyncLoader.getResult());
                return;
        }
    }
}
