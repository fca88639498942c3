/*
 * Serves one of two roles, depending on the object it wraps. As a future resolver it hands the
 * completer to YuvToJpegProcessor. As an l74 callback it calls a() on the scope only when the
 * scope's b field still holds the wrapped fa4.
 */
package unnamed;

import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;

public final class ScopeResolver implements CallbackToFutureAdapter.Resolver, l74 {
    public final Object target;

    public ScopeResolver(Object obj) {
        this.target = obj;
    }

    @Override
    public void c(io.sentry.g scope) {
        fa4 expected = (fa4) this.target;
        Objects.requireNonNull(expected);
        // Holding the scope's n lock makes the comparison and the call to a() happen within one
        // hold of that lock.
        synchronized (scope.n) {
            if (scope.b == expected) {
                scope.a();
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return YuvToJpegProcessor.a((YuvToJpegProcessor) this.target, completer);
    }
}
