/*
 * Bridges a Lottie failure callback into a coroutine: when Lottie reports a Throwable, the waiting
 * continuation is resumed with a failure result.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationLottieListener<T> implements LottieListener {
    public final CancellableContinuation<T> continuation;

    public ContinuationLottieListener(CancellableContinuation<? super T> continuation) {
        this.continuation = (CancellableContinuation<T>) continuation;
    }

    @Override
    public void onResult(Object result) {
        Throwable throwable = (Throwable) result;
        // Skips the resume if the continuation has already completed or been cancelled, because
        // resuming it a second time throws.
        if (!this.continuation.isCompleted()) {
            kotlin.coroutines.Continuation<T> target = this.continuation;
            Intrinsics.checkNotNullExpressionValue(throwable, "e");
            target.resumeWith(AccountProfileHelper.createFailure(throwable));
        }
    }
}
