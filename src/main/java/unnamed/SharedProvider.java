/*
 * Holds one shared EventSink instance, created once when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedProvider implements EventSink {

   @NotNull
   public static final SharedProvider instance;

   static {
      instance = new SharedProvider();
   }
}
