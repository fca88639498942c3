/*
 * Reduces a source to a single Boolean: true if the source completes with every item passing the
 * predicate, false as soon as one item fails. An empty source yields true. subscribeActual wraps
 * each downstream observer in a FilterObserver, which passes itself downstream as the Disposable.
 * Its done flag lets at most one outcome through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableFilter<T> extends AbstractObservableOperator<T, Boolean> {

    public final ThrowingPredicate<? super T> predicate;

    public ObservableFilter(ObservableSource<T> u, ThrowingPredicate<? super T> predicate) {
        super(u);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super Boolean> s) {
        source
                .subscribe(new FilterObserver<>(s, predicate));
    }

    public static final class FilterObserver<T> implements Observer2<T>, Disposable {

        public final Observer2<? super Boolean> downstream;

        public final ThrowingPredicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public FilterObserver(Observer2<? super Boolean> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first Disposable; a later one leaves the current upstream in place.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Any other predicate failure cancels the source and
                // goes downstream as an error.
                MiscUtils.rethrowFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }
            if (!b) {
                // done is set before emitting, so later items and a trailing onComplete from the
                // source are ignored.
                done = true;
                upstream.dispose();
                downstream.onNext(false);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after the outcome is settled cannot go downstream, so it goes to
                // RxHelper.reportError.
                RxHelper.reportError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Reached only when no item failed the predicate.
            downstream.onNext(true);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
