package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * Told when the app goes to the background from an activity and when it comes back to one (the video
 * report helper's tracker measures the time spent away).
 */
public interface ActivityForegroundListener {
    void onBackground(@NotNull Activity activity);

    void onForeground(@NotNull Activity activity);
}
