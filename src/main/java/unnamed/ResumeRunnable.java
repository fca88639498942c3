/*
 * Runnable that resumes the held coroutine continuation with Boolean.TRUE when run.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeRunnable implements Runnable {

    public final CancellableContinuation<Boolean> continuation;

    public ResumeRunnable(final CancellableContinuation<? super Boolean> continuation) {
        super();
        // The unchecked cast drops the wildcard; since the continuation accepts a supertype of
        // Boolean, resuming it with TRUE fits its type.
        this.continuation = (CancellableContinuation<Boolean>)continuation;
    }

    @Override
    public final void run() {
        ContinuationResumer.resume(this.continuation, Boolean.TRUE);
    }
}
