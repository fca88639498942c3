/*
 * Mirrors the source only after the other source emits an item or completes; source items before
 * that point are dropped. Both subscriptions share a two-slot ArrayCompositeDisposable, with slot
 * 0 for the source and slot 1 for the other. Downstream receives that composite as its disposable,
 * so cancelling downstream cancels both. Items and terminal events reach downstream through a
 * SerializedObserver, since either side may signal it.
 */
package unnamed;

import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableSkipUntil<T, U> extends AbstractObservableOperator<T, T> {
    public final ObservableSource<U> other;

    public ObservableSkipUntil(ObservableSource<T> source, ObservableSource<U> observableSource) {
        super(source);
        this.other = observableSource;
    }

    @Override
    public void subscribeActual(ObserverCallback<? super T> observer) {
        SerializedObserver<T> serializedObserver = new SerializedObserver<>(observer);
        ArrayCompositeDisposable arrayCompositeDisposable = new ArrayCompositeDisposable(2);
        serializedObserver.onSubscribe(arrayCompositeDisposable);
        SkipUntilObserver<T> skipUntilObserver = new SkipUntilObserver<>(serializedObserver, arrayCompositeDisposable);
        // The other source is subscribed first, so a signal it gives at once is in place before
        // the source's first item.
        this.other.subscribe(new OtherObserver(arrayCompositeDisposable, skipUntilObserver, serializedObserver));
        this.source.subscribe(skipUntilObserver);
    }

    public static final class SkipUntilObserver<T> implements ObserverCallback<T> {
        public final ObserverCallback<? super T> downstream;
        public final ArrayCompositeDisposable frc;
        /**
         * Set by OtherObserver and read in onNext, so it is volatile; notSkippingLocal remembers
         * the answer once it is true, so the volatile field need not be read again.
         */
        public volatile boolean notSkipping;
        public boolean notSkippingLocal;
        public Disposable upstream;

        public SkipUntilObserver(ObserverCallback<? super T> observerCallback, ArrayCompositeDisposable arrayCompositeDisposable) {
            this.downstream = observerCallback;
            this.frc = arrayCompositeDisposable;
        }

        @Override
        public void onComplete() {
            // A terminal event from the source also disposes the other subscription before it is
            // forwarded.
            this.frc.dispose();
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.frc.dispose();
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            // Early items are dropped, not buffered: source items 1, 2, 3, with the other source
            // emitting between 2 and 3, yield only 3.
            if (this.notSkippingLocal) {
                this.downstream.onNext(t);
            } else if (this.notSkipping) {
                this.notSkippingLocal = true;
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is rejected, keeping the first disposable in slot 0.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.frc.setResource(0, d);
            }
        }
    }

    public final class OtherObserver implements ObserverCallback<U> {
        public final SerializedObserver<T> downstream;
        public final ArrayCompositeDisposable frc;
        public final SkipUntilObserver<T> parent;
        public Disposable upstream;

        public OtherObserver(ArrayCompositeDisposable arrayCompositeDisposable, SkipUntilObserver<T> skipUntilObserver, SerializedObserver<T> serializedObserver) {
            this.frc = arrayCompositeDisposable;
            this.parent = skipUntilObserver;
            this.downstream = serializedObserver;
        }

        @Override
        public void onComplete() {
            // Completing without an item also ends skipping.
            this.parent.notSkipping = true;
        }

        @Override
        public void onError(Throwable th) {
            // An error from the other source ends the whole sequence and disposes the source as
            // well.
            this.frc.dispose();
            this.downstream.onError(th);
        }

        @Override
        public void onNext(U u) {
            // One item is enough: the other subscription is disposed at once and skipping ends.
            this.upstream.dispose();
            this.parent.notSkipping = true;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.frc.setResource(1, d);
            }
        }
    }
}
