/*
 * Static helpers that build and evaluate androidx Predicates. and, or and negate wrap their inputs
 * in combining predicates, while isEqualTo returns NullPredicate for a null target and an
 * EqualsPredicate otherwise.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils<T> {
    @SuppressLint("MissingNullability")
    public static Predicate negate(Predicate predicate) {
        return new NotPredicate(predicate);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(Predicate predicate, @SuppressLint("MissingNullability") Predicate other) {
        // Only the second predicate is null-checked here; the same holds in and.
        Objects.requireNonNull(other);
        return new OrPredicate(predicate, other);
    }

    @SuppressLint("MissingNullability")
    public static Predicate and(Predicate predicate, @SuppressLint("MissingNullability") Predicate other) {
        Objects.requireNonNull(other);
        return new CombinedPredicate(predicate, other);
    }

    public static boolean testBoth(Predicate predicate, Predicate other, Object value) {
        // Short-circuits, so other is not tested when the first predicate fails.
        return predicate.test(value) && other.test(value);
    }

    public static boolean testNegated(Predicate predicate, Object value) {
        return !predicate.test(value);
    }

    public static boolean testEither(Predicate predicate, Predicate other, Object value) {
        // Short-circuits, so other is not tested when the first predicate passes.
        return predicate.test(value) || other.test(value);
    }

    public static boolean objectsEqual(Object a, Object b) {
        // a must be non-null, or this throws NullPointerException.
        return a.equals(b);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqualTo(@SuppressLint("MissingNullability") Object target) {
        return (target == null)
                ? NullPredicate.INSTANCE
                : new EqualsPredicate(target);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> not(
            @SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        @SuppressWarnings("unchecked") // safe (down-casting predicate inputs)
        Predicate<T> result = (Predicate<T>) predicate.negate();
        return result;
    }

    public static boolean isNull(Object arg) {
        return (arg == null);
    }
}
