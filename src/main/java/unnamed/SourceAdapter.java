/*
 * Turns an ObservableSource into a completion-only source. Subscribing with a CompletionObserver
 * drops every item and forwards only the subscription, completion and errors. provide wraps the
 * same source back into an Observable2 for callers that need the items.
 */
package unnamed;

public final class SourceAdapter<T> extends AbstractObservable implements ResultProvider<T> {

    public final ObservableSource<T> source;

    public SourceAdapter(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Observable2<T> provide() {
        return new ObservableUpstreamWrapper<T>(this.source);
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        this.source
            .subscribe(new SubscriberAdapter<T>(observer));
    }

    public static final class SubscriberAdapter<T> implements Observer2<T>, Disposable {

        public final CompletionObserver completionObserver;
        /**
         * Set in onSubscribe; dispose and isDisposed read it afterwards.
         */
        public Disposable upstream;

        public SubscriberAdapter(CompletionObserver completionObserver) {
            this.completionObserver = completionObserver;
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
            this.completionObserver.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            this.completionObserver.onError(throwable);
        }

        /**
         * Items are ignored; only the terminal signal is forwarded.
         */
        @Override
        public void onNext(T t) {

        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream is stored before notifying, so a dispose call made inside the
            // observer's onSubscribe reaches it.
            this.upstream = disposable;
            this.completionObserver
                .onSubscribe(this);
        }
    }

}
