/*
 * An RxJava-style operator that emits only the element at a zero-based index of its source, then
 * completes and disposes the source early. If the source completes first, it emits the default
 * value; it errors with NoSuchElementException when there is no default and errorOnEmpty is set,
 * or otherwise just completes. Each subscription gets its own ElementAtSubscriber, which counts
 * items and ignores signals once finished.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class ObservableElementAt<T> extends AbstractObservableOperator<T, T> {
    public final T defaultValue;
    public final boolean errorOnEmpty;
    public final long targetIndex;

    public ObservableElementAt(ObservableSource<T> source, long targetIndex, T defaultValue, boolean errorOnEmpty) {
        super(source);
        this.targetIndex = targetIndex;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new ElementAtSubscriber<>(observer, this.targetIndex, this.defaultValue, this.errorOnEmpty));
    }

    public static final class ElementAtSubscriber<T> implements Observer2<T>, Disposable {
        public final T defaultValue;
        public final boolean errorOnEmpty;
        public final Observer2<? super T> downstream;
        public long index;
        public Disposable upstream;
        public final long targetIndex;
        /**
         * Once done is set, later items are dropped and a later error goes to RxHelper.reportError
         * instead of downstream.
         */
        public boolean done;

        public ElementAtSubscriber(Observer2<? super T> downstream, long targetIndex, T defaultValue, boolean errorOnEmpty) {
            this.downstream = downstream;
            this.targetIndex = targetIndex;
            this.defaultValue = defaultValue;
            this.errorOnEmpty = errorOnEmpty;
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
        public void onSubscribe(Disposable disposable) {
            // A second onSubscribe is rejected by DisposableHelper.validate, so downstream learns
            // of this subscriber only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (!this.done) {
                long current = this.index;
                // E.g. with targetIndex 2, items a, b, c move index from 0 to 1 to 2, so c is
                // delivered.
                if (current == this.targetIndex) {
                    this.done = true;
                    // Upstream is disposed before emitting so no further items are requested to
                    // arrive, and done makes any that still do get ignored.
                    this.upstream.dispose();
                    this.downstream.onNext(value);
                    this.downstream.onComplete();
                    return;
                }
                this.index = 1 + current;
            }
        }

        @Override
        public void onError(Throwable error) {
            if (this.done) {
                RxHelper.reportError(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                T value = this.defaultValue;
                // A null default without errorOnEmpty gives a plain completion with no item.
                if (value == null && this.errorOnEmpty) {
                    this.downstream.onError(new NoSuchElementException());
                    return;
                }
                if (value != null) {
                    this.downstream.onNext(value);
                }
                this.downstream.onComplete();
            }
        }
    }
}
