/*
 * Observer that passes success, error and completion unchanged to a downstream observer. It stores
 * its upstream Disposable in a shared AtomicReference, so whoever holds that reference can cancel
 * the subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver<T> implements SuccessObserver<T> {
    public final AtomicReference<Disposable> disposableRef;
    public final SuccessObserver<? super T> downstream;

    public ForwardingObserver(AtomicReference<Disposable> atomicReference, SuccessObserver<? super T> observer) {
        this.disposableRef = atomicReference;
        this.downstream = observer;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // DisposableHelper.replace swaps in the new Disposable without disposing the previous one.
        // If the reference already holds the disposed marker, the incoming Disposable is disposed
        // instead.
        DisposableHelper.replace(this.disposableRef, disposable);
    }

    @Override
    public void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }
}
