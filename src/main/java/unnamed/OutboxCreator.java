/*
 * Sentry integration piece. accepts passes only when a cached directory path is configured.
 * createEventProcessor builds an OutboxFileObserver on the path from pathProvider, with an
 * EnvelopeSender wired to the options' envelope reader, serializer, logger and flush timeout.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.File;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class OutboxCreator implements ConfigFilter {
    @NotNull
    public final ValueProvider pathProvider;

    public OutboxCreator(@NotNull ValueProvider valueProvider) {
        this.pathProvider = valueProvider;
    }

    @Override
    public boolean accepts(String str, LoggerOptions loggerOptions) {
        // A null path is rejected and logged at INFO level, not treated as an error.
        boolean z = str != null;
        if (!z) {
            loggerOptions.log(SentryLevel.INFO, "No cached dir path is defined in options.");
        }
        return z;
    }

    @Override
    @Nullable
    public OutboxFileObserver createEventProcessor(@NotNull EventData eventData, @NotNull SentryOptions sentryOptions) {
        String value = this.pathProvider.getValue();
        // The provider is read once, so the same path feeds both the observer and its File.
        if (value != null) {
            sentryOptions.getLogger();
            return new OutboxFileObserver(sentryOptions.getLogger(), value, new EnvelopeSender(eventData, sentryOptions.getEnvelopeReader(), sentryOptions.getSerializer(), sentryOptions.getLogger(), sentryOptions.getFlushTimeoutMillis()), new File(value));
        }
        // Without a path no observer is created, and the caller gets null after an ERROR log.
        sentryOptions.getLogger().log(SentryLevel.ERROR, "No outbox dir path is defined in options.");
        return null;
    }
}
