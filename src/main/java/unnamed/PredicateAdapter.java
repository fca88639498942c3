package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin predicate to ValueMapper; the result is cast to Boolean, so the predicate must
 * return one.
 */
public final class PredicateAdapter implements ValueMapper {
    public final Function1 predicate;

    @Override
    public final Object apply(Object value) {
        Function1 predicate = this.predicate;
        NullChecks.checkNotNullParameter(predicate, "$tmp0");
        return (Boolean)predicate.invoke(value);
    }

    public PredicateAdapter(Function1 predicate) {
        this.predicate = predicate;
    }
}
