/*
 * Adapts a two-argument Kotlin function to a Comparator: compare calls the function and truncates
 * its Number result with intValue. A null function is rejected only when compare runs.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator2 implements Comparator {
    public final Function2 function;

    @Override
    public final int compare(Object lhs, Object rhs) {
        final Function2 tmp0 = this.function;
        Intrinsics.checkNotNull((Object) tmp0, "$tmp0");
        return ((Number) tmp0.invoke(lhs, rhs)).intValue();
    }

    public FunctionComparator2(final Function2 function) {
        this.function = function;
    }
}
