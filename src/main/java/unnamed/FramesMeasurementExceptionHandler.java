/*
 * Uncaught-exception handler that logs any throwable at ERROR level with a fixed
 * frames-measurement message, through the logger held by the given SentryOptions.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class FramesMeasurementExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final SentryOptions options;

    public FramesMeasurementExceptionHandler(SentryOptions options) {
        this.options = options;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        // The thread argument is not used, and nothing is rethrown.
        this.options.getLogger().log(SentryLevel.ERROR, "Error during frames measurements.", th);
    }


}
