/*
 * Operator that relays the source's items. If the source completes without emitting any, it
 * subscribes the same observer to a fallback source instead. One SequentialDisposable is handed
 * downstream before the source starts, and it holds whichever upstream is current, so disposing it
 * cancels the active source.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class SwitchIfEmptyObservable<T> extends UpstreamObservable<T, T> {
    public final ObservableSource<? extends T> other;

    public static final class SwitchIfEmptyObserver<T> implements Observer2<T> {
        public final Observer2<? super T> downstream;
        public final ObservableSource<? extends T> fallback;
        public final SequentialDisposable arbiter;
        /**
         * True until an item arrives; it is also cleared on the switch, so the fallback's
         * completion ends the stream even if the fallback is empty too.
         */
        public boolean empty;

        public SwitchIfEmptyObserver(Observer2<? super T> downstream, ObservableSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
            this.empty = true;
            this.arbiter = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Called once for the source and again for the fallback. update swaps in the newer
            // upstream, so the arbiter tracks the live one.
            this.arbiter.update(d);
        }

        @Override
        public void onNext(T value) {
            if (this.empty) {
                this.empty = false;
            }
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (this.empty) {
                this.empty = false;
                // Resubscribing this same observer reuses its downstream and arbiter; since empty
                // is now false, it cannot switch twice.
                this.fallback.subscribe(this);
                return;
            }
            this.downstream.onComplete();
        }
    }

    public SwitchIfEmptyObservable(ObservableSource<T> source, ObservableSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver(observer, this.other);
        // Downstream gets the arbiter before the source is subscribed, so it can dispose even
        // during synchronous emission.
        observer.onSubscribe(parent.arbiter);
        this.source.subscribe(parent);
    }
}
