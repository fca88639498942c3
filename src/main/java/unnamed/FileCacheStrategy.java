/*
 * Checks that a cache directory path is configured and, when it is, builds an EventProcessor that
 * writes to that directory. accepts() rejects only a null path, logging at INFO.
 * createEventProcessor reads the path from the ValueProvider on every call and returns null with
 * an ERROR log when the path is absent.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.File;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class FileCacheStrategy implements ConfigFilter {
    @NotNull
    public final ValueProvider options;

    public FileCacheStrategy(@NotNull ValueProvider valueProvider) {
        this.options = valueProvider;
    }

    @Override
    public boolean accepts(String str, LoggerOptions logger) {
        if (str == null) {
            SentryLevel level1 = SentryLevel.INFO;
            logger.log(level1, "No cached dir path is defined in options.");
            return false;
        }
        return true;
    }

    @Override
    @Nullable
    public EventProcessor createEventProcessor(@NotNull EventData event, @NotNull SentryOptions sentryOptions) {
        String dirPath = (String) this.options.getValue();
        if (dirPath != null) {
            LoggerOptions logger = sentryOptions.getLogger();
            // Built from the event plus the options' serializer, logger and flush timeout, then
            // passed to the EventProcessor with the path and a File for it.
            EnvelopeSender cacheStrategy = new EnvelopeSender(event, sentryOptions.getSerializer(), sentryOptions.getLogger(), sentryOptions.getFlushTimeoutMillis());
            return new EventProcessor(sentryOptions.getLogger(), dirPath, cacheStrategy, new File(dirPath));
        } else {
            sentryOptions.getLogger().log(SentryLevel.ERROR, "No cache dir path is defined in options.");
            return null;
        }
    }
}
