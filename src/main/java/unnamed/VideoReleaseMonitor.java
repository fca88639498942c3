/*
 * Contract for tracking a target object with an optional log message and later releasing it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoReleaseMonitor {
    void track(@NotNull Object target, @Nullable String log);

    void release(@NotNull Object target);
}
