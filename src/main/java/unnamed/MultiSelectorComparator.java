/*
 * Orders objects by a list of key selectors, casting each selector's result to Comparable.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Compares by each selector in turn; the first non-zero result wins.
public final class MultiSelectorComparator implements Comparator {
    public final Function1[] selectors;

    public MultiSelectorComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1[] ar = this.selectors;
        Intrinsics.checkNotNullParameter(ar, "$selectors");
        int i = 0;
        for (Function1 selector : ar) {
            // Both objects pass through the same selector. For example, with selectors (age,
            // name), comparing (30, b) against (30, a) gives 0 on age and a positive result on
            // name. With no selectors, or when every selector ties, compare returns 0.
            int result = Comparisons.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (result != 0) {
                i = result;
                break;
            }
        }
        return i;
    }
}
