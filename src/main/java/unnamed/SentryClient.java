/*
 * Contract for a Sentry client that captures events, envelopes and transactions, each with an
 * optional hint, and also flushes, closes and updates sessions. captureEvent and
 * captureTransaction are declared to return a non-null EventId, while captureEnvelope may return
 * null.
 */
package unnamed;

import io.sentry.Scope;
import io.sentry.SentryEvent;
import io.sentry.Session;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SentryClient {
    @NotNull
    EventId captureEvent(@NotNull SentryEvent event, @Nullable Scope outerScope, @Nullable SentryHint hint);

    @Nullable
    EventId captureEnvelope(@NotNull EnvelopeContainer envelope, @Nullable SentryHint hint);

    @ApiStatus.Internal
    @NotNull
    EventId captureTransaction(@NotNull TransactionEvent transaction, @Nullable io.sentry.p trace, @Nullable Scope scope, @Nullable SentryHint hint);

    void close();

    /**
     * The timeout is in milliseconds.
     */
    void flush(long timeoutMillis);

    void updateSession(@NotNull Session session, @Nullable SentryHint hint);
}
