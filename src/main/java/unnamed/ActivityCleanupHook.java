/*
 * Forwards each app-foreground event from the base lifecycle callback to the shared
 * AppForegroundHandler singleton.
 */
package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public final class ActivityCleanupHook extends BaseActivityLifecycle {

    @Override
    public void onAppForeground(@NotNull Activity activity) {
        AppForegroundHandler.INSTANCE.onForeground();
    }
}
