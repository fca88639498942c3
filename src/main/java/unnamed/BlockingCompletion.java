/*
 * A one-shot latch with a count of 1 that releases threads blocked in await when either callback
 * fires. accept stores its argument as the error, while run records nothing.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingCompletion extends CountDownLatch implements ConsumerCallback, CompletionAction {

    /** Holds an error object, if any. */
    public Throwable error;

    /** Constructs a BlockingCompletion. */
    public BlockingCompletion() {
        super(1);
    }

    @Override public void accept(Object value) throws Exception {
        // A non-Throwable argument throws ClassCastException here, before countDown, so waiters
        // stay blocked. A null argument is stored and still releases them.
        this.error = (Throwable) value;
        this.countDown();
    }

    @Override public void run() {
        this.countDown();
    }
}
