/*
 * Receives log output as a non-null tag and message through two methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DownloadLogger {
    void d(@NotNull final String tag, @NotNull final String message);

    void e(@NotNull final String tag, @NotNull final String message);
}
