/*
 * Predicate over Uri values shared as INSTANCE: test casts its argument to Uri and leaves the
 * decision to IntentSanitizer.Builder.i, while and, negate and or build combined predicates
 * through PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentUriPredicate implements Predicate {

    public static final IntentUriPredicate INSTANCE = new IntentUriPredicate();

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateUtils.not(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // An argument that is not a Uri throws ClassCastException; null passes the cast and goes
        // on to the builder method.
        return IntentSanitizer.Builder.i((Uri) obj);
    }
}
