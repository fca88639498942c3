/*
 * Supplies a lifecycle listener whose app-exit and app-idle callbacks both do nothing, so neither
 * event triggers any work.
 */
package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public final class ActivityLifecycleListener extends BaseActivityLifecycle {
    @Override
    public void onAppExit(@NotNull Activity activity) {
    }

    @Override
    public void onAppIdle(@NotNull Activity activity) {
    }

}
