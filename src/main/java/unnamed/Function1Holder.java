/*
 * Wraps one Kotlin single-argument function in a final field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Function1Holder {

   public final Function1 function;


   public Function1Holder(Function1 function) {
      this.function = function;
   }
}
