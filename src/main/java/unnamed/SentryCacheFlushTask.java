/*
 * Runnable that sends cached Sentry events through the given sender; any Throwable from the send
 * is caught and logged at ERROR through the options' logger, so nothing escapes run.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

public final class SentryCacheFlushTask implements Runnable {
    public final CachedEventsSender sender;
    public final SentryAndroidOptions options;

    public SentryCacheFlushTask(final CachedEventsSender sender, final SentryAndroidOptions options) {
        this.sender = sender;
        this.options = options;
    }

    @Override
    public final void run() {
        final CachedEventsSender sender = this.sender;
        final SentryOptions options = this.options;
        try {
            sender.send();
        }
        catch (Throwable t) {
            options.getLogger().log(SentryLevel.ERROR, "Failed trying to send cached events.", t);
        }
    }
}
