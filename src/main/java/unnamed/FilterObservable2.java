/*
 * Skip-while operator. FilterObserver drops upstream items while the predicate holds, forwards the
 * first item that fails it, then passes every later item through untested. Errors, completion and
 * disposal go straight between upstream and downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterObservable2<T> extends AbstractObservableOperator<T, T> {

    public final ThrowingPredicate<? super T> predicate;

    public FilterObservable2(ObservableSource<T> observableSource, ThrowingPredicate<? super T> throwingPredicate) {
        super(observableSource);
        this.predicate = throwingPredicate;
    }

    public void subscribeActual(Observer2<? super T> observer2) {
        this.source.subscribe(new FilterObserver<>(observer2, this.predicate));
    }

    public static final class FilterObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;
        /**
         * Set once the predicate first returns false and never reset, so testing stops for the
         * rest of the stream.
         */
        public boolean done;
        public final ThrowingPredicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(Observer2<? super T> observer2, ThrowingPredicate<? super T> throwingPredicate) {
            this.downstream = observer2;
            this.predicate = throwingPredicate;
        }

        public void dispose() {
            this.upstream.dispose();
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public void onComplete() {
            this.downstream.onComplete();
        }

        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        /**
         * With predicate x < 3 and items 1, 2, 5, 1, the first two are dropped, 5 sets done and is
         * emitted, and the final 1 passes untested.
         */
        public void onNext(T t) {
            if (this.done) {
                this.downstream.onNext(t);
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(t);
            } catch (Throwable th) {
                // A throwing predicate ends the stream: after MiscUtils.rethrowFatal sees the
                // error, upstream is disposed and the error goes downstream, and the item is not
                // emitted.
                MiscUtils.rethrowFatal(th);
                this.upstream.dispose();
                this.downstream.onError(th);
                return;
            }
            if (!test) {
                this.done = true;
                this.downstream.onNext(t);
            }
        }

        public void onSubscribe(Disposable disposable) {
            // DisposableHelper.validate rejects a second subscription, so upstream is set and
            // downstream is told only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
