/*
 * Turns an Observable2 into a Flowable. Each subscriber is wrapped in an ObserverBridge, which
 * forwards the four signals unchanged and also acts as the subscriber's Subscription. Cancelling
 * through that subscription disposes the upstream. Since requests are ignored, the source sets the
 * pace and no backpressure applies.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SourceFlowable<T> extends Flowable<T> {
    public final Observable2<T> source;

    public SourceFlowable(Observable2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        this.source.subscribe(new ObserverBridge(s));
    }

    public static final class ObserverBridge<T> implements Observer2<T>, Subscription {
        public final Subscriber<? super T> downstream;
        /**
         * Assigned only in onSubscribe, so cancel depends on onSubscribe having run first.
         */
        public Disposable upstream;

        public ObserverBridge(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            this.upstream.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored before the bridge is handed downstream, so a subscriber that
            // cancels inside its own onSubscribe still reaches a non-null disposable.
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        // Requests are ignored; items are forwarded as they arrive.
        @Override
        public void request(long n) {
        }
    }
}
