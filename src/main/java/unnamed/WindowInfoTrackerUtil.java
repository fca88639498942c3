/*
 * Static wrappers over WindowInfoTracker.Companion: getWindowInfoTracker returns getOrCreate's
 * tracker for a context, overrideDecorator installs a decorator, and resetDecorator calls reset.
 * The two decorator methods are restricted to the library group.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

import org.jetbrains.annotations.NotNull;

public final class WindowInfoTrackerUtil {
    static {
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    @NotNull
    public static WindowInfoTracker getWindowInfoTracker(@NotNull Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void overrideDecorator(@NotNull WindowInfoTrackerDecorator windowInfoTrackerDecorator) {
        WindowInfoTracker.Companion.overrideDecorator(windowInfoTrackerDecorator);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void resetDecorator() {
        WindowInfoTracker.Companion.reset();
    }
}
