/*
 * Contract pairing an optional EventProcessor built from event data and Sentry options with a test
 * of whether a log level, possibly null, passes the given logger options.
 */
package unnamed;

import io.sentry.SentryOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigFilter {

    @Nullable
    EventProcessor createEventProcessor(@NotNull EventData eventData, @NotNull final SentryOptions options);

    boolean accepts(@Nullable String logLevel, @NotNull LoggerOptions diagnosticLevel);
}
