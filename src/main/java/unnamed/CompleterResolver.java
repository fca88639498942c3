/*
 * Adapts callback-style completion to CallbackToFutureAdapter: attachCompleter casts the two
 * stored objects to the types a static helper needs and passes them, with the completer, to one of
 * two helpers picked by mode.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final Object first;
    public final Object second;
    public final int mode;

    public CompleterResolver(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Mode 0 picks the CameraX call and every other value picks the SurfaceRequest one; a
        // first or second that doesn't match its cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                return CameraX.b((CameraX) this.first, (Context) this.second, completer);
            default:
                return SurfaceRequest.h((AtomicReference) this.first, (String) this.second, completer);
        }
    }
}
