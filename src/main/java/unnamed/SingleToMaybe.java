/*
 * Turns an ObservableSource into a Maybe that yields the source's last item. Each subscription
 * wraps the downstream SuccessObserver in an observer that remembers the latest onNext value. On
 * completion it delivers that value with onSuccess, or calls plain onComplete if no value is held.
 * Errors drop the remembered value and pass straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToMaybe<T> extends Maybe<T> {
    public final ObservableSource<T> source;

    public SingleToMaybe(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void c(SuccessObserver<? super T> observer) {
        this.source.subscribe(new SingleToMaybeObserver<>(observer));
    }

    public static final class SingleToMaybeObserver<T> implements Observer2<T>, Disposable {
        public Disposable upstream;
        public final SuccessObserver<? super T> downstream;
        /**
         * Overwritten by every onNext, so only the final value survives to onComplete.
         */
        public T lastValue;

        public SingleToMaybeObserver(SuccessObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            // Marking upstream disposed first makes isDisposed true once the source has
            // terminated. For example, items 1, 2, 3 then completion give onSuccess(3), while no
            // items give onComplete.
            this.upstream = DisposableHelper.DISPOSED;
            T t = this.lastValue;
            if (t != null) {
                this.lastValue = null;
                this.downstream.onSuccess(t);
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            this.lastValue = null;
            this.downstream.onError(e);
        }

        @Override
        public void onNext(T value) {
            this.lastValue = value;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable. A later one is disposed and not
            // forwarded downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
