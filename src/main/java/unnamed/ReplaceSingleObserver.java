/*
 * Relays a single success or error to the downstream observer unchanged, but stores the
 * subscription in a shared reference instead of passing it down. DisposableHelper.replace swaps in
 * the new disposable without disposing the previous one, so disposing through that reference
 * cancels whichever source is current.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceSingleObserver<R> implements SingleResultObserver<R> {
    public final AtomicReference<DisposableResource> reference;
    public final SingleResultObserver<? super R> downstream;

    public ReplaceSingleObserver(AtomicReference<DisposableResource> atomicReference, SingleResultObserver<? super R> observer) {
        this.reference = atomicReference;
        this.downstream = observer;
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        DisposableHelper.replace(this.reference, disposable);
    }

    @Override
    public void onSuccess(R r) {
        this.downstream.onSuccess(r);
    }
}
