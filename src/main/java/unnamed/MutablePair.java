/*
 * Holds two nullable values of one type in public mutable fields, with value-based equals,
 * hashCode and toString. equals matches only an androidx Pair instance, comparing each component
 * by identity or equals.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T>
{
    @Nullable
    public T first;
    @Nullable
    public T second;
    
    @Override
    public boolean equals(final Object o) {
        final boolean b = o instanceof Pair;
        boolean b2 = false;
        if (!b) {
            return false;
        }
        final Pair pair = (Pair)o;
        final Object first = pair.first;
        final T first2 = this.first;
        if (first == first2 || (first != null && first.equals(first2))) {
            final Object second = pair.second;
            final T second2 = this.second;
            if (second == second2 || (second != null && second.equals(second2))) {
                b2 = true;
            }
        }
        return b2;
    }
    
    /**
     * XORs the two component hashes, counting null as 0, so both null gives 0 and two equal
     * non-null components also give 0 since x ^ x is 0; assigning a field changes the result.
     */
    @Override
    public int hashCode() {
        final T first = this.first;
        int hashCode = 0;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        final T second = this.second;
        if (second != null) {
            hashCode = second.hashCode();
        }
        return hashCode2 ^ hashCode;
    }
    
    /**
     * String.valueOf lets a null field print as null.
     */
    @Override
    public String toString() {
        final StringBuilder a = StringBuilderFactory.create("Pair{");
        a.append(String.valueOf(this.first));
        a.append(" ");
        a.append(String.valueOf(this.second));
        a.append("}");
        return a.toString();
    }
}
