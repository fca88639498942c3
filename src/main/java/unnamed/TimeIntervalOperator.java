/*
 * Wraps an observable so that each item is emitted with the time since the previous item, measured
 * by the given scheduler's clock in the given unit. Each subscription creates its own observer,
 * which keeps its own last timestamp. Terminal events and disposal pass straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class TimeIntervalOperator<T> extends AbstractObservableOperator<T, Timed<T>> {
    
    public final Scheduler scheduler;
    public final TimeUnit unit;
    
    
    public TimeIntervalOperator(final ObservableSource<T> source, final TimeUnit unit, final Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }
    
    @Override
    public void subscribeActual(final Observer2<? super Timed<T>> observer) {
        this.source.subscribe(new TimeIntervalObserver<>(observer, this.unit, this.scheduler));
    }
    
    public static final class TimeIntervalObserver<T> implements Observer2<T>, Disposable {
        
        /**
         * Time of the previous item, or of subscription before the first item, in unit.
         */
        public long lastTime;
        public Disposable upstream;
        public final Observer2<? super Timed<T>> downstream;
        public final Scheduler scheduler;
        public final TimeUnit unit;
        
        
        public TimeIntervalObserver(final Observer2<? super Timed<T>> downstream, final TimeUnit unit, final Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
            this.unit = unit;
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
            this.downstream.onComplete();
        }
        
        @Override
        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }
        
        @Override
        public void onNext(final T t) {
            // Example: subscribed at 100 ms, items arriving at 150 and 400 ms are emitted with
            // intervals of 50 and 250.
            final long c = this.scheduler.now(this.unit);
            final long lastTime = this.lastTime;
            this.lastTime = c;
            this.downstream.onNext(new Timed<>(t, c - lastTime, this.unit));
        }
        
        @Override
        public void onSubscribe(final Disposable disposable) {
            // DisposableHelper.validate rejects a second subscription, keeping the first upstream
            // and its start time.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // The clock starts here, so the first interval covers the wait from subscription
                // to the first item.
                this.lastTime = this.scheduler.now(this.unit);
                this.downstream.onSubscribe(this);
            }
        }
    }
}
