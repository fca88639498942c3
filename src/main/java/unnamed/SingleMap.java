/*
 * Maps the single success value of a source through a mapper before it reaches the downstream
 * callback. subscribeActual subscribes a MapSingleObserver to the source, which passes onSubscribe
 * and onError straight through and transforms only the success value.
 */
package unnamed;

import java.util.Objects;

public final class SingleMap<T, R> extends BaseSingle<R> {

    public final Subscribable<? extends T> source;
    public final ThrowingFunction<? super T, ? extends R> mapper;

    public static final class MapSingleObserver<T, R> implements SingleCallback<T> {

        public final SingleCallback<? super R> downstream;
        public final ThrowingFunction<? super T, ? extends R> mapper;

        public MapSingleObserver(SingleCallback<? super R> downstream, ThrowingFunction<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onSubscribe(SubscriptionHandle d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R r;
            try {
                R apply = this.mapper.apply(value);
                // A null from the mapper becomes a NullPointerException that goes to onError, so
                // downstream never receives null as a value.
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
                r = apply;
            } catch (Throwable ex) {
                // When the mapper fails, rethrowFatal runs first, then the error goes downstream,
                // and the return keeps onSuccess from also being called.
                MiscUtils.rethrowFatal(ex);
                this.downstream.onError(ex);
                return;
            }
            this.downstream.onSuccess(r);
        }
    }

    public SingleMap(Subscribable<? extends T> subscribable, ThrowingFunction<? super T, ? extends R> throwingFunction) {
        this.source = subscribable;
        this.mapper = throwingFunction;
    }

    @Override
    public void subscribeActual(SingleCallback<? super R> singleCallback) {
        this.source.subscribe(new MapSingleObserver<>(singleCallback, this.mapper));
    }
}
