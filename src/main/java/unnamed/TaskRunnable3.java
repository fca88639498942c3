/*
 * Runnable that picks one of two actions by type: 0 calls SphericalGLSurfaceView.b with the view
 * and the surface texture, and any other type passes an error JSON string to a Kotlin callback.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.zebra.pedia.oppo.PaySdkManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable3 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * The arguments arrive as target, argument, type, and their runtime types must match the casts
     * in run for the chosen type.
     */
    public TaskRunnable3(Object obj, Object obj2, int i2) {
        this.type = i2;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            }
            default: {
                Function1 function1 = (Function1) this.target;
                String str = (String) this.argument;
                PaySdkManager paySdkManager = PaySdkManager.INSTANCE;
                // A null callback or string throws here, before the callback runs.
                Intrinsics.checkNotNullParameter((Object) function1, "$it");
                Intrinsics.checkNotNullParameter((Object) str, "$errorJson");
                function1.invoke(str);
                return;
            }
        }
    }
}
