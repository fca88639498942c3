/*
 * Reports a named event with optional string parameters, for an activity that may be null.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PageEventTracker {
    void trackEvent(@Nullable Activity activity, @NotNull String eventName, @Nullable Map<String, String> params);
}
