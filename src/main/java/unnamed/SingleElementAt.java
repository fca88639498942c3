/*
 * Turns a source into a single result: the item at a zero-based index, else the default item if
 * the source completes first, else NoSuchElementException. subscribeActual wraps each downstream
 * in an ElementAtObserver that counts items, and provide builds the matching observable operator
 * with the same source, index and default.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElementAt<T> extends Single<T> implements ResultProvider<T> {

    public final ObservableSource<T> _source;

    public final T _defaultItem;
    public final long index;

    public SingleElementAt(ObservableSource<T> source, long index, T defaultItem) {
        _source = source;
        this.index = index;
        _defaultItem = defaultItem;
    }

    @Override
    public Observable2<T> provide() {
        return new ObservableElementAt<T>(_source, index, _defaultItem, true);
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {

        _source.subscribe(new ElementAtObserver<>(observer, index, _defaultItem));
    }

    /**
     * Per-subscription state; dispose and isDisposed need onSubscribe to have set upstream first.
     */
    public static final class ElementAtObserver<T> implements Observer2<T>, Disposable {

        public final SingleCallback<? super T> downstream;
        public final long index;
        public final T _defaultItem;


        public long count;
        public Disposable upstream;
        /**
         * Set on the first terminal event, so later items, completions and errors are dropped or
         * reported instead of passed on.
         */
        public boolean done;

        public ElementAtObserver(SingleCallback<? super T> actual, long index, T defaultItem) {
            downstream = actual;
            this.index = index;
            _defaultItem = defaultItem;
        }

        @Override
        public void dispose() {

            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {

            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Completion means the index was never reached, e.g. index 5 on a three-item source; a
            // negative index never matches either.
            if (!done) {
                done = true;
                T defaultItem = _defaultItem;
                if (defaultItem != null) {
                    downstream.onSuccess(defaultItem);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public void onError(Throwable ex) {
            if (done) {
                // A second error cannot go downstream, so it goes to the global error handler.
                RxHelper.reportError(ex);
                return;
            }
            done = true;
            downstream.onError(ex);
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            long current = count;
            // With index 2 and items a, b, c, count is 0 for a, 1 for b and 2 for c, so c is
            // emitted and the source is disposed to stop further items.
            if (current == index) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(value);
                return;
            }
            count = current + 1;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts only the first non-null disposable, so a repeated
            // onSubscribe is rejected and the downstream is told about this observer once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }


}
