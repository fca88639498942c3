/*
 * androidx Predicate that tests a Uri against the stored string through IntentSanitizer.Builder.c;
 * and, negate and or pass this predicate to PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    public final String value;

    public UriPredicate(String value) {
        this.value = value;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateUtils.a(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateUtils.b(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateUtils.c(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Any non-null argument that is not a Uri throws ClassCastException at the cast.
        return IntentSanitizer.Builder.c(this.value, (Uri) obj);
    }
}
