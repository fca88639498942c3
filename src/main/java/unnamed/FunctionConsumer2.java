/*
 * Adapts a Kotlin Function1 to ValueConsumer: accept invokes the function with the value and
 * discards the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer2 implements ValueConsumer {
    public final Function1 function;

    public FunctionConsumer2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        // A null result makes Intrinsics throw, naming invoke(...).
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
    }
}
