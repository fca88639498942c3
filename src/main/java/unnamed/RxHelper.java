/*
 * Helpers for RxJava. One fetches a required scheduler from a Callable. The other sends errors
 * that cannot be delivered to the current thread's uncaught exception handler.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class RxHelper {
    public static Scheduler requireScheduler(Callable<Scheduler> defaultScheduler) {
        try {
            return Objects.requireNonNull(defaultScheduler.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            // Runtime exceptions and errors are rethrown as they are, and checked ones are wrapped
            // in a RuntimeException. A null scheduler surfaces as the NullPointerException from
            // requireNonNull.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static void reportError(Throwable error) {
        if (error == null) {
            // A null error is replaced by a NullPointerException that says so, so the handler
            // never receives null.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // The listed bug types keep their own type. Anything else is wrapped, so an
            // IOException becomes an UndeliverableException with the IOException as its cause.
            if (!isBug(error)) {
                error = new UndeliverableException(error);
            }
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // If the thread has no handler of its own, getUncaughtExceptionHandler returns its thread
        // group.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    private static boolean isBug(Throwable error) {
        return error instanceof OnErrorNotImplementedException
            || error instanceof MissingBackpressureException
            || error instanceof IllegalStateException
            || error instanceof NullPointerException
            || error instanceof IllegalArgumentException
            || error instanceof CompositeException;
    }
}
