/*
 * Binds one transaction to a Sentry scope unless the scope already holds one; in that case it only
 * logs a debug message, and only when options are present.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class ScopeTransactionBinder implements SentryEventListener {
    public final TransactionTracker hub;
    public final Transaction transaction;

    public ScopeTransactionBinder(TransactionTracker hub, Transaction transaction) {
        this.hub = hub;
        this.transaction = transaction;
    }

    @Override // unnamed.SentryEventListener
    public final void bindToScope(io.sentry.g scope) {
        TransactionTracker hub = this.hub;
        Transaction transaction = this.transaction;
        // The check and the set run under a lock on the scope's n field, so two binders of this
        // class racing on one scope cannot both see b as null.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.b(transaction);
            } else {
                SentryOptions sentryOptions = hub.options;
                if (sentryOptions != null) {
                    sentryOptions.getLogger().c(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
                }
            }
        }
    }
}
