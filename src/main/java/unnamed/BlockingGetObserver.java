/*
 * Turns one callback result into a blocking return value. A latch of one is counted down by
 * success, error or completion, and blockingGet waits on it, then returns the stored value or
 * rethrows the stored error. On interrupt the waiter sets cancelled and disposes upstream.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class BlockingGetObserver<T> extends CountDownLatch implements SingleValueObserver<T>, CompletionObserver, SuccessObserver<T> {

    public volatile boolean cancelled;
    public Throwable error;
    public T value;
    public Disposable upstream;

    public BlockingGetObserver() {
        // A count of one lets the first terminal callback release every waiter.
        super(1);
    }

    @Override
    public void onComplete() {
        // Completion stores no value, so blockingGet then returns null.
        countDown();
    }

    @Override
    public void onError(Throwable th) {
        this.error = th;
        countDown();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        // Covers an interrupt that arrived before the subscription, disposing it at once.
        if (this.cancelled) {
            disposable.dispose();
        }
    }

    @Override
    public void onSuccess(T t) {
        this.value = t;
        countDown();
    }

    public T blockingGet() {
        // A zero count means a result is already stored, so waiting is skipped.
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                this.cancelled = true;
                Disposable disposable = this.upstream;
                if (disposable != null) {
                    disposable.dispose();
                }
                throw ExceptionHelper.d(e);
            }
        }
        Throwable th = this.error;
        if (th == null) {
            return this.value;
        }
        throw ExceptionHelper.d(th);
    }
}
