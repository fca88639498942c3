/*
 * Base for handlers that process a file with a hint, holding a logger and a timeout for
 * subclasses. The nested LatchWaiter lets one thread block until another reports an outcome. await
 * waits on a one-shot latch for at most the timeout, and setSucceeded stores the result and
 * releases the latch. A caller should read isSucceeded only after await has returned true.
 */
package unnamed;

import io.sentry.SentryLevel;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractFileHandler {

    @NotNull
    public final LoggerOptions logger;

    public final long timeoutMillis;

    public static final class LatchWaiter implements Waitable, Toggleable, Awaitable, Cancellable {
        public boolean isEnabled = false;
        public final CountDownLatch latch;
        @NotNull
        public final LoggerOptions logger;
        public boolean succeded = false;
        public final long timeoutMillis;

        public LatchWaiter(long timeoutMillis, @NotNull LoggerOptions logger) {
            this.timeoutMillis = timeoutMillis;
            this.latch = new CountDownLatch(1);
            this.logger = logger;
        }

        @Override
        public boolean await() {
            try {
                // Returns true once setSucceeded has run, or false if timeoutMillis passes first;
                // a zero or negative timeout returns at once without waiting.
                return this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared, so callers up
                // the stack still see the interruption, then reports failure as false.
                Thread.currentThread().interrupt();
                this.logger.log(SentryLevel.ERROR, "Exception while awaiting on lock.", e);
                return false;
            }
        }

        @Override
        public boolean isSucceeded() {
            return this.succeded;
        }

        @Override
        public void setSucceeded(boolean succeeded) {
            // The flag is written before the count-down, so a thread released from await sees it.
            // The latch counts from one, so later calls change the flag but release nothing new.
            this.succeded = succeeded;
            this.latch.countDown();
        }

        @Override
        public boolean isEnabled() {
            return this.isEnabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
        }
    }

    public AbstractFileHandler(@NotNull LoggerOptions logger, long timeoutMillis) {
        this.logger = logger;
        this.timeoutMillis = timeoutMillis;
    }

    public abstract void handleFile(@NotNull File file, @NotNull SentryHint sentryHint);

    public abstract boolean isValid(String str);
}
