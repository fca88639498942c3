/*
 * Relays a source's items to each subscriber through a FilterObserver, which decides about each
 * item with the predicate. The observer hands itself downstream as the Disposable, so disposing
 * downstream reaches the upstream. Its done flag, shared by onNext, onError and onComplete, keeps
 * a terminal event from being followed by more signals. A predicate that throws becomes an error
 * event.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterObservable<T> extends AbstractObservableOperator<T, T> {
    public final RxPredicate<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, RxPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // Each subscription builds its own FilterObserver, so done and upstream are never shared
        // between subscribers.
        this.source.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    public static final class FilterObserver<T> implements Disposable, Observer2<T> {
        /**
         * Set by the first terminal event; later items are dropped and later errors go to the
         * global handler.
         */
        public boolean done;
        public final Observer2<? super T> downstream;
        public final RxPredicate<? super T> predicate;
        /**
         * Assigned in onSubscribe, so dispose and isDisposed rely on onSubscribe having run first.
         */
        public Disposable upstream;

        public FilterObserver(Observer2<? super T> observer, RxPredicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // When upstream is already set, validate returns false and the second subscription is
            // not adopted.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        // Passes items on until the first one that fails the predicate, then completes
        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other failure cancels the source before the error
                // is reported.
                MiscUtils.rethrowFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            if (!passed) {
                // Marked done before cancelling, so anything the source still emits is ignored.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                RxPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
