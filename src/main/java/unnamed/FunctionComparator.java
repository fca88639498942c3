/*
 * Adapts a two-argument Kotlin function to Comparator. compare passes both objects through and
 * uses the int value of the returned Number as the ordering, so a null function only fails when
 * compare runs.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public FunctionComparator(Function2 function2) {
        this.comparison = function2;
    }

    @Override
    public int compare(Object first, Object second) {
        Function2 comparison = this.comparison;
        Intrinsics.checkNotNullParameter(comparison, "");
        return ((Number) comparison.invoke(first, second)).intValue();
    }
}
