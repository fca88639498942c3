/*
 * Adapts a Kotlin Function1 to ThrowingFunction: apply passes the value through and casts the
 * result to ObservableSource, so any other result throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Java8FunctionWrapper implements ThrowingFunction {
   public final Function1 function;

   public Java8FunctionWrapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      Function1 function = this.function;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (ObservableSource)function.invoke(value);
   }
}
