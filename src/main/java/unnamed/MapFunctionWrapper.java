/*
 * Adapts a Kotlin one-argument function to RxFunction: apply hands its argument to invoke and
 * returns the result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapFunctionWrapper implements RxFunction {
    public final Function1 function;

    public MapFunctionWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // A null function fails here, at the first apply, not at construction.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return function1.invoke(obj);
    }
}
