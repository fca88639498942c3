/*
 * Stateless singleton androidx Predicate whose test casts its argument to String and delegates to
 * IntentSanitizer.Builder.e; and, or and negate compose it through PredicateUtils.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentStringPredicate implements Predicate {
    public static final IntentStringPredicate INSTANCE = new IntentStringPredicate();

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        // A non-String argument fails with ClassCastException.
        return IntentSanitizer.Builder.e((String) o);
    }
}
