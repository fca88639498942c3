/*
 * Logger that does nothing. All three log overloads ignore every argument, and isEnabled reports
 * false for any level. INSTANCE lets all users share one object.
 */
package unnamed;

import io.sentry.SentryLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Logger implementation that performs no operations.
 */
public final class NoOpSentryLogger implements LoggerOptions {
    @NotNull
    public static final NoOpSentryLogger INSTANCE = new NoOpSentryLogger();

    @Override
    public void log(@NotNull SentryLevel logLevel, @NotNull String message, @Nullable Throwable throwable) {
    }

    @Override
    public void log(@NotNull SentryLevel logLevel, @Nullable Throwable throwable, @NotNull String message, @Nullable Object... args) {
    }

    @Override
    public void log(@NotNull SentryLevel logLevel, @NotNull String message, @Nullable Object... args) {
    }

    @Override
    public boolean isEnabled(@Nullable SentryLevel level) {
        // Returns false for null as well, so every level check against this logger fails.
        return false;
    }
}
