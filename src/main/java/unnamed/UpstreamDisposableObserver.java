/*
 * Observer base class that keeps its single upstream Disposable in an atomic reference, so dispose
 * and isDisposed act on whichever subscription was accepted.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class UpstreamDisposableObserver<T> implements Observer<T>, Disposable {
	public final AtomicReference<Disposable> upstream = new AtomicReference<>();

	@Override
	public final void dispose() {
		DisposableHelper.dispose(this.upstream);
	}

	@Override
	public final boolean isDisposed() {
		// Disposed means the reference holds the DisposableHelper.DISPOSED marker, not merely that
		// it is null.
		return this.upstream.get() == DisposableHelper.DISPOSED;
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		AtomicReference<Disposable> atomicReference = this.upstream;
		Class<?> cls = getClass();
		Objects.requireNonNull(disposable, "next is null");
		// Only the first subscription is stored. A later one is disposed at once and reported with
		// this class, unless the observer was already disposed, in which case it is silently
		// dropped.
		if (!atomicReference.compareAndSet(null, disposable)) {
			disposable.dispose();
			if (atomicReference.get() != DisposableHelper.DISPOSED) {
				IdentifierHelper.reportMultipleSubscribe(cls);
			}
		}
	}
}
