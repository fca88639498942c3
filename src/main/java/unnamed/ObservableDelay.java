/*
 * Delay operator that shifts each upstream event by a fixed time using one scheduler worker per
 * subscription. subscribeActual wraps the downstream in a DelayObserver, which schedules a task
 * for each event. The completion and error tasks dispose the worker when they finish. When
 * delayError is false, the downstream is wrapped in a SerializedObserver and errors are scheduled
 * with no delay.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay<T> extends AbstractObservableOperator<T, T> {

    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public ObservableDelay(ObservableSource<T> source, long j, TimeUnit timeUnit,
            Scheduler scheduler2, boolean z) {
        super(source);
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
        this.delayError = z;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer2) {
        // The SerializedObserver wrapper is used only on the non-delayError path, which is also
        // the only path where onError is scheduled with zero delay.
        if (this.delayError) {
            this.source.subscribe(
                new DelayObserver<T>(observer2, this.delay, this.unit, this.scheduler.createWorker(),
                    this.delayError));
        } else {
            this.source.subscribe(new DelayObserver<T>(
                new SerializedObserver<T>(observer2), this.delay, this.unit,
                this.scheduler.createWorker(), this.delayError));
        }
    }

    public static final class DelayObserver<T>
        implements Observer2<T>, Disposable {

        /**
         * Assigned in onSubscribe; dispose relies on it being set.
         */
        public Disposable upstream;
        public final Observer2<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public final boolean delayError;

        public DelayObserver(Observer2<? super T> observer2, long delay, TimeUnit unit, Scheduler.Worker worker,
                boolean delayError) {
            this.downstream = observer2;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Disposal is read from the worker, which dispose and the terminal tasks both shut
            // down.
            return this.worker.isDisposed();
        }

        @Override
        public void onComplete() {
            // Completion waits the same delay as items, so it follows the items scheduled before
            // it.
            this.worker.schedule(new OnCompleteTask(), this.delay, this.unit);
        }

        @Override
        public void onError(final Throwable throwable) {
            // Example: with a 2 s delay and delayError false, an error is scheduled at once and
            // can reach the downstream before items still waiting out their 2 s.
            this.worker
                .schedule(
                    new OnErrorTask(throwable),
                    this.delayError ? this.delay : 0L,
                    this.unit);
        }

        @Override
        public void onNext(T t) {
            this.worker.schedule(new OnNextTask(t), this.delay, this.unit);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a second one is disposed and reported,
            // and the downstream is not notified again.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        public final class OnCompleteTask
            implements Runnable {

            @Override
            public void run() {
                try {
                    DelayObserver.this.downstream.onComplete();
                } finally {
                    // The worker is disposed even if onComplete throws, which cancels any tasks
                    // still queued.
                    DelayObserver.this.worker.dispose();
                }
            }
        }

        public final class OnNextTask implements Runnable {

            public final T value;

            public OnNextTask(final T value) {
                this.value = value;
            }

            @Override
            public void run() {
                // Items are delivered without disposing the worker, so later tasks still run.
                DelayObserver.this.downstream.onNext(this.value);
            }
        }

        public final class OnErrorTask
            implements Runnable {

            public final Throwable error;

            public OnErrorTask(Throwable error) {
                this.error = error;
            }

            @Override
            public void run() {
                try {
                    DelayObserver.this.downstream.onError(this.error);
                } finally {
                    DelayObserver.this.worker.dispose();
                }
            }
        }
    }

}
