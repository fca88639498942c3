/*
 * Callback contract for six Activity lifecycle transitions (created, started, resumed, paused,
 * stopped and destroyed), each receiving the non-null Activity concerned.
 */
package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ActivityLifecycleListener2 {
    void onActivityCreated(@NotNull Activity activity);

    void onActivityDestroyed(@NotNull Activity activity);

    void onActivityPaused(@NotNull Activity activity);

    void onActivityResumed(@NotNull Activity activity);

    void onActivityStarted(@NotNull Activity activity);

    void onActivityStopped(@NotNull Activity activity);
}
