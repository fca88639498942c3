/*
 * Operator that lets side-effect callbacks see each item, error and completion passing from a
 * source to a subscriber. Subscribing wraps the downstream observer in DoOnEachObserver. That
 * observer runs the matching callback before forwarding each signal, then runs the after-terminate
 * action once downstream has been told the stream ended. A done flag lets only the first terminal
 * signal through and turns callback failures into stream errors.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableDoOnEach<T> extends AbstractObservableOperator<T, T> {
    public final ConsumerCallback<? super T> onNextConsumer;
    public final ConsumerCallback<? super Throwable> onErrorConsumer;
    public final CompletionAction onCompleteAction;
    public final CompletionAction onAfterTerminateAction;

    public ObservableDoOnEach(ObservableSource<T> source, ConsumerCallback<? super T> onNext, ConsumerCallback<? super Throwable> onError, CompletionAction onComplete, CompletionAction onAfterTerminate) {
        super(source);
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    @Override
    public void subscribeActual(ObserverCallback<? super T> t) {
        source.subscribe(new DoOnEachObserver<>(t, this.onNextConsumer, this.onErrorConsumer, this.onCompleteAction, this.onAfterTerminateAction));
    }

    public static final class DoOnEachObserver<T> implements ObserverCallback<T>, Disposable {
        public Disposable upstream;
        public boolean done;
        public final ObserverCallback<? super T> downstream;
        public final ConsumerCallback<? super T> onNextConsumer;
        public final ConsumerCallback<? super Throwable> onErrorConsumer;
        public final CompletionAction onCompleteAction;
        public final CompletionAction onAfterTerminateAction;

        public DoOnEachObserver(ObserverCallback<? super T> actual, ConsumerCallback<? super T> onNext, ConsumerCallback<? super Throwable> onError, CompletionAction onComplete, CompletionAction onAfterTerminate) {
            this.downstream = actual;
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses the new Disposable when one is already set, so only the first
            // upstream is kept and announced downstream, with this observer as its handle.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once; any other failure cancels the upstream and
                // ends the stream as an error, and the item is not forwarded.
                MiscUtils.rethrowFatal(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // A terminal signal after the first is handed to RxHelper.reportError instead of going
            // downstream.
            if (this.done) {
                RxHelper.reportError(t);
                return;
            }
            // Set before the callback runs, so any terminal signal that arrives while it runs is
            // not delivered downstream.
            this.done = true;
            try {
                this.onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                MiscUtils.rethrowFatal(ex);
                // When the error callback itself fails, downstream receives both errors together,
                // with the original error first.
                t = new CompositeException(new Throwable[]{t, ex});
            }
            this.downstream.onError(t);
            try {
                // Runs only after downstream has been told, and its failure cannot change the
                // outcome, so it is reported rather than propagated.
                this.onAfterTerminateAction.run();
            } catch (Throwable ex2) {
                MiscUtils.rethrowFatal(ex2);
                RxHelper.reportError(ex2);
            }
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            // done stays false until this action succeeds, so if it throws, onError still delivers
            // that failure downstream in place of completion.
            try {
                this.onCompleteAction.run();
            } catch (Throwable ex2) {
                MiscUtils.rethrowFatal(ex2);
                onError(ex2);
                return;
            }
            this.done = true;
            this.downstream.onComplete();
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable ex) {
                MiscUtils.rethrowFatal(ex);
                RxHelper.reportError(ex);
            }
        }

        @Override
        public void dispose() {
            // Disposing or checking this handle acts directly on the upstream Disposable.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
