/*
 * Holds a task's outcome (result, exception or cancellation) behind a single lock and lets
 * listeners react to completion. A listener added before completion is queued and later run by
 * notifyListeners; a listener added after completion runs at once on the calling thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompletedTask<TResult> extends Task<TResult> {
    // Lock for internal state.
    public final Object lock = new Object();
    public List<TaskCompleteListener<TResult>> listeners = new ArrayList<>();
    public boolean completed;
    public Exception exception;
    public TResult result;
    public volatile boolean cancelled;

    /**
     * The completed flag is read under the lock, but an immediate listener runs after the lock is
     * released, so it does not hold the lock while it runs.
     */
    public final Task<TResult> addOnCompleteListener(TaskCompleteListener<TResult> onCompleteListener) {
        boolean runNow = false;
        synchronized (lock) {
            runNow = completed;
            if (!completed) {
                listeners.add(onCompleteListener);
            }
        }
        if (runNow) {
            onCompleteListener.onComplete(this);
        }
        return this;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Success needs all three conditions: completed, not cancelled, and no exception.
            return completed && !cancelled && exception == null;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            if (exception != null) {
                // A stored exception is rethrown wrapped in a RuntimeException instead of result
                // being returned.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final void notifyListeners() {
        synchronized (lock) {
            // Listeners run in insertion order while the lock is held. The first one to throw
            // stops the rest, and a checked exception is wrapped before it is rethrown.
            for (TaskCompleteListener<TResult> listener : listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // The list is dropped after notification, so the queued listeners are no longer
            // referenced.
            listeners = null;
        }
    }
}
