/*
 * Binds one transaction to a scope when bindTransaction is called, but only if scope.b is null.
 * Otherwise it logs a debug message through the owner's options logger and leaves the scope
 * unchanged.
 */
package unnamed;

import io.sentry.SentryLevel;

public final class TransactionBinder implements SentryEventListener {
    public final TransactionOwner owner;
    public final TransactionHandle transaction;

    @Override
    public final void bindTransaction(io.sentry.g scope) {
        TransactionOwner owner = this.owner;
        TransactionHandle transaction = this.transaction;
        // The null check and the bind run inside one synchronized block on scope.n, so other code
        // locking the same object can't change scope.b between them.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.b(transaction);
            } else {
                owner.options.getLogger()
                        .c(SentryLevel.DEBUG,
                        "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                        transaction.getName());
            }
        }
    }

    public TransactionBinder(TransactionOwner owner, TransactionHandle transaction) {
        this.owner = owner;
        this.transaction = transaction;
    }
}
