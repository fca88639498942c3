/*
 * Adapts a Kotlin one-argument function to ValueMapper, returning the function's result cast to
 * Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements ValueMapper {
    public final Function1 predicate;

    @Override
    public final Object apply(Object value) {
        Function1 predicate = this.predicate;
        Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        // A result that is not a Boolean throws ClassCastException here.
        return (Boolean)predicate.invoke(value);
    }

    public PredicateAdapter(Function1 predicate) {
        this.predicate = predicate;
    }
}
