/*
 * Singleton comparator that orders Comparable values in reverse by calling b.compareTo(a), so
 * comparing 1 with 2 is positive and 2 sorts first. Null arguments fail the not-null checks, and
 * reversed() returns the natural-order singleton.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReverseOrderComparator implements Comparator {
    @NotNull
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public int compare(Object obj1, Object obj2) {
        Comparable a = (Comparable) obj1;
        Comparable b = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
