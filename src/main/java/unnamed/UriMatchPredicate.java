/*
 * Predicate that ties a fixed target string to Uri checks, with its combinators delegating to
 * PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriMatchPredicate implements Predicate {
    
    public final String target;
    
    
    public UriMatchPredicate(final String target) {
        this.target = target;
    }
    
    @Override
    public final boolean test(final Object o) {
        // The argument must be a Uri: any other type throws ClassCastException, while null passes
        // the cast and reaches the check as null.
        return IntentSanitizer.Builder.g(this.target, (Uri) o);
    }
    
    @Override
    public Predicate and(final Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }
    
    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }
    
    @Override
    public Predicate or(final Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
