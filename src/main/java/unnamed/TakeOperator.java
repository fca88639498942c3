/*
 * Passes on at most count items from the source and then completes. Each subscriber gets a
 * TakeObserver that counts down remaining and forwards items while the count lasts. On the last
 * item it disposes the upstream and completes the downstream. The done flag keeps the downstream
 * to a single terminal event, and a later error goes to RxHelper.reportError instead.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class TakeOperator<T> extends AbstractObservableOperator<T, T> {
    public final long count;

    public TakeOperator(ObservableSource<T> source, long limit) {
        super(source);
        this.count = limit;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new TakeObserver<>(observer, this.count));
    }

    public static final class TakeObserver<T> implements Observer2<T>, Disposable {
        public boolean done;
        public final Observer2<? super T> downstream;
        public long remaining;
        public Disposable upstream;

        public TakeObserver(Observer2<? super T> actual, long remaining) {
            this.downstream = actual;
            this.remaining = remaining;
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
            if (!this.done) {
                this.done = true;
                // Disposing the upstream stops the source once the limit is reached, since any
                // later items would be ignored anyway.
                this.upstream.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // The downstream has already terminated, so this error cannot be delivered there.
            if (this.done) {
                RxHelper.reportError(t);
                return;
            }
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                long j = this.remaining;
                // The decrement happens even when nothing is emitted. A negative count never
                // passes j > 0, so every item is dropped.
                this.remaining = j - 1;
                if (j > 0) {
                    // With count 2, the second item sees j = 1 and remaining 0. It is emitted and
                    // then onComplete runs, and items after that hit the done check.
                    boolean stop = this.remaining == 0;
                    this.downstream.onNext(t);
                    if (stop) {
                        onComplete();
                    }
                }
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // A count of zero never hands this observer to the downstream. The upstream is
                // disposed at once, and EmptyDisposable.complete gives the downstream an empty
                // disposable followed by onComplete.
                if (this.remaining == 0) {
                    this.done = true;
                    d.dispose();
                    EmptyDisposable.complete(this.downstream);
                    return;
                }
                this.downstream.onSubscribe(this);
            }
        }
    }
}
