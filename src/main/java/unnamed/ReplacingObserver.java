/*
 * Passes completion and errors straight to a downstream observer. Each subscription's Disposable
 * replaces the one held in the shared reference through RxJava's DisposableHelper.replace, which
 * does not dispose the previous value but does dispose the new one if the reference is already
 * disposed.
 */
package unnamed;

import unnamed.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplacingObserver implements CompletionObserver {
    public final AtomicReference<Disposable> disposableRef;
    public final CompletionObserver downstream;

    public ReplacingObserver(AtomicReference<Disposable> ref, CompletionObserver observer) {
        this.disposableRef = ref;
        this.downstream = observer;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this.disposableRef, disposable);
    }
}
