/*
 * Stateless shared predicate that accepts a String when IntentSanitizer.Builder.isAllowed does;
 * and, or and negate build combined predicates through PredicateUtils.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentStringPredicate2 implements Predicate {
    public static final IntentStringPredicate2 INSTANCE = new IntentStringPredicate2();

    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    public Predicate negate() {
        return PredicateUtils.not(this);
    }

    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    public final boolean test(Object obj) {
        // The argument is cast to String, so a non-String input throws ClassCastException.
        return IntentSanitizer.Builder.isAllowed((String) obj);
    }
}
