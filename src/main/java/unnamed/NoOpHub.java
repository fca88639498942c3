/*
 * An inert hub. Every capture returns SpanIdentity.EMPTY, transactions come back as the shared
 * NoOpSentryTransaction, and the session, scope, flush and close calls do nothing. isEnabled is
 * false. One INSTANCE is shared, and clone returns that same object rather than a copy.
 */
package unnamed;

import io.sentry.SentryOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpHub implements EventData {
    public static final NoOpHub INSTANCE = new NoOpHub();
    @NotNull
    public final SentryOptions options = SentryOptions.empty();

    @Override
    public void configureScope(@NotNull SentryEventListener sentryEventListener) {
    }

    @Override
    @NotNull
    public SentryOptions getOptions() {
        return this.options;
    }

    @Override
    public void flush(long j) {
    }

    @Override
    @NotNull
    public SentrySpanFactory startTransaction(@NotNull TransactionContext transactionContext, @NotNull SyncState syncState) {
        return NoOpSentryTransaction.INSTANCE;
    }

    @Override
    public void startSession() {
    }

    @Override
    @NotNull
    public SpanIdentity captureTransaction(@NotNull TransactionEvent transactionEvent, @Nullable io.sentry.p pVar, @Nullable SentryHint sentryHint) {
        return SpanIdentity.EMPTY;
    }

    @Override
    public void endSession() {
    }

    @Override
    public void addBreadcrumb(io.sentry.a aVar) {
        // Delegates to HubDefaults with this hub; the two-argument overload below drops every
        // breadcrumb it receives.
        HubDefaults.addBreadcrumb(this, aVar);
    }

    @Override
    public void close() {
    }

    @Override
    @NotNull
    public SpanIdentity captureEvent(@NotNull io.sentry.l lVar, @Nullable SentryHint sentryHint) {
        return SpanIdentity.EMPTY;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    @NotNull
    public EventData clone() {
        // Returns the shared instance, so a clone is the very same object as the original.
        return INSTANCE;
    }

    @Override
    @NotNull
    public SpanIdentity captureException(@NotNull Throwable th, @Nullable SentryHint sentryHint) {
        return SpanIdentity.EMPTY;
    }

    @Override
    @NotNull
    public SpanIdentity captureEnvelope(@NotNull EnvelopeContainer envelopeContainer, @Nullable SentryHint sentryHint) {
        return SpanIdentity.EMPTY;
    }

    @Override
    public SpanIdentity captureException(Throwable th) {
        // The one-argument overloads go through HubDefaults instead of returning EMPTY directly.
        return HubDefaults.captureException(this, th);
    }

    @Override
    public SpanIdentity captureEnvelope(EnvelopeContainer envelopeContainer) {
        return HubDefaults.captureEnvelope(this, envelopeContainer);
    }

    /**
     * Discards both the breadcrumb and the hint.
     */
    @Override
    public void addBreadcrumb(@NotNull io.sentry.a aVar, @Nullable SentryHint sentryHint) {
    }
}
