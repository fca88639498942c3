/*
 * Logging contract with one method per level; each takes a tag, a logger name, an optional
 * throwable and extra details, and returns a boolean whose meaning the implementation decides.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Logger8 {
    boolean i(@NotNull String tag, @NotNull String loggerName, @Nullable Throwable t, @NotNull Object... details);

    boolean w(@NotNull String tag, @NotNull String loggerName, @Nullable Throwable t, @NotNull Object... details);

    boolean e(@NotNull String tag, @NotNull String loggerName, @Nullable Throwable t, @NotNull Object... details);

    boolean d(@NotNull String tag, @NotNull String loggerName, @Nullable Throwable t, @NotNull Object... details);

    boolean v(@NotNull String tag, @NotNull String loggerName, @Nullable Throwable t, @NotNull Object... details);
}
