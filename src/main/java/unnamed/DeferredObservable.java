/*
 * Observable that calls its Callable on each subscription and subscribes the observer to the
 * ObservableSource2 it returns, so each subscriber gets a freshly made source.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DeferredObservable<T> extends Observable2<T> {
    public final Callable<? extends ObservableSource2<? extends T>> supplier;

    public DeferredObservable(Callable<? extends ObservableSource2<? extends T>> callable) {
        this.supplier = callable;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ObservableSource2 observableSource;
        // A throw or a null result from the supplier, which requireNonNull turns into an
        // exception, goes to MiscUtils.rethrowFatal and then reaches the observer as an error
        // through EmptyDisposable.
        try {
            observableSource = (ObservableSource2) Objects.requireNonNull(this.supplier.call(), "null ObservableSource supplied");
        } catch (Throwable th) {
            MiscUtils.rethrowFatal(th);
            EmptyDisposable.error(th, observer);
            return;
        }
        observableSource.subscribe(observer);
    }
}
