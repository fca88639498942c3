/*
 * A predicate that matches one fixed ComponentName by equals; its and, negate and or combinators
 * delegate to PredicateUtils.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNameFilter implements Predicate {
    public final ComponentName componentName;

    public ComponentNameFilter(ComponentName componentName) {
        this.componentName = componentName;
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to ComponentName, so a value of any other type throws
        // ClassCastException.
        return this.componentName.equals((ComponentName) obj);
    }
}
