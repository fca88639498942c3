/*
 * Orders two objects by their own compareTo, so both must be non-null Comparables. reversed hands
 * back the shared ReverseOrderComparator instead of wrapping this one.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NaturalOrderComparator implements Comparator {

    @NotNull
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator();

    @Override
    public int compare(Object obj1, Object obj2) {
        Comparable obj = (Comparable) obj1;
        Comparable obj22 = (Comparable) obj2;
        // A null argument throws before compareTo runs, naming "a" or "b" as the parameter.
        Intrinsics.checkNotNullParameter(obj, "a");
        Intrinsics.checkNotNullParameter(obj22, "b");
        return obj.compareTo(obj22);
    }

    @Override
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }
}
