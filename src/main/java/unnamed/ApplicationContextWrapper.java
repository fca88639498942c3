/*
 * Wraps a context so that asking it for the application context gives the base context's
 * application context, wrapped in a WindowManagerContextWrapper.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ApplicationContextWrapper extends ContextWrapper {
    public ApplicationContextWrapper(@NotNull Context context) {
        super(context);
    }

    @Override
    @NotNull
    public Context getApplicationContext() {
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        Context applicationContext = baseContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "baseContext.applicationContext");
        // A new wrapper is built on each call, so callers never get the same instance twice.
        return new WindowManagerContextWrapper(applicationContext);
    }
}
