/*
 * Shared predicate whose test forwards each object to IntentSanitizer.Builder.l and returns that
 * answer unchanged.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class NonNullPredicate implements Predicate<Object> {

    public final static NonNullPredicate instance = new NonNullPredicate();

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.l(obj);
    }
}
