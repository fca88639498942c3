package unnamed;

import androidx.annotation.Nullable;

/**
 * Single-method test object; implementations must accept a null argument.
 */
public interface ObjectPredicate
{
    /**
     * Matches an object arg against an predicate condition
     * 
     * @param arg The argument to match.
     * @return <code>true</code> if the argument matches, otherwise 
     * <code>false</code>.
     */
    boolean matches(@Nullable Object arg);
}
