/*
 * Processes Sentry events and transactions with a required hint; either method may return null
 * instead of an object.
 */
package unnamed;

import io.sentry.SentryEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SentryEventProcessor {
    @Nullable
    SentryEvent processEvent(@NotNull SentryEvent event, @NotNull SentryHint hint);

    @Nullable
    TransactionEvent processTransaction(@NotNull TransactionEvent transaction, @NotNull SentryHint hint);
}
