/*
 * Turns each item into an observable that emits that same item once the mapper's delay source
 * emits its first value or completes empty.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.Objects;

public final class ItemDelayMapper<T, U> implements ThrowingFunction
{
    public final ThrowingFunction<? super T, ? extends ObservableSource<U>> mapper;

    public ItemDelayMapper(ThrowingFunction<? super T, ? extends ObservableSource<U>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object value) throws Exception {
        // A null delay source fails at once with a NullPointerException carrying this message.
        ObservableSource delaySource = (ObservableSource)Objects.requireNonNull(this.mapper.apply((T) value), "The itemDelay returned a null ObservableSource");
        // Taking one element ends the delay at its first signal, and defaultIfEmpty still emits
        // the item if the source completes with nothing.
        return (new TakeOperator(delaySource, 1L)).map(new Functions.t<>(value)).defaultIfEmpty(value);
    }
}
