/*
 * Observer wrapper that calls a consumer when the upstream subscribes and runs an action when it
 * is disposed. Upstream is set once in onSubscribe. After that the disposable field also serves as
 * a terminal flag: it is swapped to DISPOSED on dispose, error or completion, so each of those
 * happens at most once.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class DisposeActionObserver<T> implements Observer<T>, Disposable {
    public Disposable currentDisposable;
    public final Action onDisposeAction;
    public final Consumer<? super Disposable> onSubscribeConsumer;
    public final Observer<? super T> downstream;

    public DisposeActionObserver(Observer<? super T> observer, Consumer<? super Disposable> consumer, Action action) {
        this.downstream = observer;
        this.onSubscribeConsumer = consumer;
        this.onDisposeAction = action;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            this.onSubscribeConsumer.accept(d);
        } catch (Throwable e) {
            MiscUtils.rethrowFatal(e);
            d.dispose();
            this.currentDisposable = DisposableHelper.DISPOSED;
            EmptyDisposable.error(e, this.downstream);
            return;
        }
        // validate refuses a second subscription while one is already held, so only the first
        // upstream is kept.
        if (DisposableHelper.validate(this.currentDisposable, d)) {
            this.currentDisposable = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.currentDisposable.isDisposed();
    }

    @Override
    public void dispose() {
        Disposable disposable = this.currentDisposable;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            // The field is marked disposed before the action runs, so a re-entrant dispose call
            // does nothing. An exception from the action is reported and does not stop the
            // upstream from being disposed.
            this.currentDisposable = disposableHelper;
            try {
                this.onDisposeAction.run();
            } catch (Throwable e) {
                MiscUtils.rethrowFatal(e);
                RxHelper.reportError(e);
            }
            disposable.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        Disposable disposable = this.currentDisposable;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.currentDisposable = disposableHelper;
            this.downstream.onError(e);
            return;
        }
        // An error arriving after termination or disposal goes to RxHelper.reportError instead of
        // the downstream.
        RxHelper.reportError(e);
    }

    @Override
    public void onComplete() {
        Disposable disposable = this.currentDisposable;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.currentDisposable = disposableHelper;
            this.downstream.onComplete();
        }
    }
}
