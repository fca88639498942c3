/*
 * Handles tasks that a thread pool refuses to run. When the rejected task is an envelope sender,
 * its envelope is handed to the item list unless the hint is a CachedHint. A ResultHint is then
 * given a false result, a Toggleable is toggled on, and a warning is logged. Any other rejected
 * runnable is dropped without any action.
 */
package unnamed;

import io.sentry.SentryLevel;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class EnvelopeRejectionHandler implements RejectedExecutionHandler {

    public final ItemList sentryClient;
    public final LoggerOptions logger;

    public EnvelopeRejectionHandler(final ItemList sentryClient, final LoggerOptions logger) {
        this.sentryClient = sentryClient;
        this.logger = logger;
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        final ItemList sentryClient = this.sentryClient;
        final LoggerOptions logger = this.logger;
        if (r instanceof EnvelopeTransport.EnvelopeSender) {
            EnvelopeTransport.EnvelopeSender envelopeSender = (EnvelopeTransport.EnvelopeSender) r;
            // Envelopes whose hint is a CachedHint are not inserted.
            if (!HintUtils.isHintInstanceOf(
                envelopeSender.hint, CachedHint.class)) {
                sentryClient.insert(
                    envelopeSender.envelope,
                    envelopeSender.hint);
            }

            final Object hint = HintUtils.getHintObject(envelopeSender.hint);
            // The result is marked false because the rejected envelope was never sent; the null
            // check on the unwrapped hint guards the cast.
            if (ResultHint.class.isInstance(
                HintUtils.getHintObject(envelopeSender.hint))
                && hint != null) {
                ((ResultHint) hint).setResult(false);
            }

            final Object hint2 = HintUtils.getHintObject(envelopeSender.hint);
            if (Toggleable.class.isInstance(
                HintUtils.getHintObject(envelopeSender.hint))
                && hint2 != null) {
                ((Toggleable) hint2).setToggled(true);
            }
            logger.log(SentryLevel.WARNING, "Envelope rejected");
        }
    }
}
