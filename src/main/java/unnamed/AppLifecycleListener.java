package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * App-level lifecycle hooks, told by ActivityLifecycleDispatcher from the counts of created and
 * started activities.
 */
public interface AppLifecycleListener {
    void onAppLaunch(@NotNull Activity activity);

    void onAppForeground(@NotNull Activity activity);

    void onAppBackground(@NotNull Activity activity);

    void onAppExit(@NotNull Activity activity);

    void onAppIdle(@NotNull Activity activity);

    void onAppResume(@NotNull Activity activity);
}
