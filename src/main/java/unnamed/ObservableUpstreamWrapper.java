/*
 * Creates an observable that subscribes to its source and tells each subscriber only how the
 * source ended, never its items. The wrapper observer is also the Disposable passed downstream, so
 * disposing it goes straight to the source subscription.
 */
package unnamed;

public final class ObservableUpstreamWrapper<T> extends AbstractObservableOperator<T, T> {
    /** Forwards the terminal events and the subscription, dropping every item. */
    public static final class UpstreamObserver<T> implements Observer2<T>, Disposable {
        public Disposable upstream;
        public final Observer2<? super T> downstream;

        public UpstreamObserver(Observer2<? super T> downstream) {
            this.downstream = downstream;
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
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onNext(T item) {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // upstream must be stored before downstream.onSubscribe, because the downstream may
            // dispose or query at once, and both of those read this field.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    public ObservableUpstreamWrapper(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new UpstreamObserver<>(observer));
    }
}
