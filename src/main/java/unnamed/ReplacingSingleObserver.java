/*
 * Forwards a Single's success or error to downstream, and stores each new upstream Disposable in a
 * shared AtomicReference, so whoever holds that reference can dispose the current subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplacingSingleObserver<R> implements SingleCallback<R> {
    public final AtomicReference<Disposable> upstream;
    public final SingleCallback<? super R> downstream;

    public ReplacingSingleObserver(AtomicReference<Disposable> upstream, SingleCallback<? super R> downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // replace swaps in the new Disposable without disposing the old one; if the reference
        // already holds the disposed marker, the new one is disposed instead.
        DisposableHelper.replace(upstream, disposable);
    }

    @Override
    public void onSuccess(R r) {
        downstream.onSuccess(r);
    }
}
