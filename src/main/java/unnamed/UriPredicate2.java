/*
 * A stateless Predicate over Uri values, shared through INSTANCE; test delegates to
 * IntentSanitizer.Builder.b, while and, negate and or compose it through PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate2 implements Predicate {
    public static final UriPredicate2 INSTANCE = new UriPredicate2();

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object uri) {
        // A non-Uri argument fails the cast with ClassCastException.
        return IntentSanitizer.Builder.b((Uri) uri);
    }
}
