package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

/**
 * Reports a metrics event: its path, extra pairs, result type and duration.
 */
public interface MetricsReporter {
    void logEvent(@NotNull String path, @NotNull Pair<String, Object>[] extras, @NotNull String resultType, @Nullable Long duration);
}
