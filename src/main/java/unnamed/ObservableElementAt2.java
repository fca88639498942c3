/*
 * Emits the element at a zero-based index of a source stream as a single success, or completes
 * empty if the source ends first. subscribeActual wraps the downstream observer in
 * IndexedElementObserver, which counts values and disposes the upstream once the index is reached.
 * provide returns an ElementAtStream over the same source and index.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableElementAt2<T> extends MaybeStream<T> implements ResultProvider<T> {

    public final StreamSource<T> source;
    public final long index;

    public ObservableElementAt2(StreamSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Observable2<T> provide() {
        return new ElementAtStream<T>(source, index, null, false);
    }

    @Override
    public void subscribeActual(SuccessObserver<? super T> observer) {
        source.subscribe(new IndexedElementObserver<T>(observer, index));
    }

    public static final class IndexedElementObserver<T> implements Observer2<T>, StreamHandle {
        public final SuccessObserver<? super T> downstream;
        public final long index;

        public StreamHandle upstream;

        /**
         * Number of values seen before the current one; with index 2 the third onNext succeeds,
         * after counts 0 and 1.
         */
        public long count;

        /**
         * Set once a terminal signal goes downstream, so later values are ignored and later errors
         * go to RxHelper.reportError instead.
         */
        public boolean done;

        public IndexedElementObserver(SuccessObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.index = index;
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
        public void onSubscribe(StreamHandle d) {
            // validate rejects a second subscription while upstream is already set, so each
            // observer keeps one upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            long c = count;
            if (c == index) {
                done = true;
                // The upstream is disposed before onSuccess so that no further values are
                // delivered.
                upstream.dispose();
                downstream.onSuccess(value);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxHelper.reportError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completion without reaching the index gives an empty result, since onSuccess was
            // never called.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
