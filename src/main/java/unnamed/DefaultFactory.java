/*
 * Holds one shared ActionCallback instance, created once when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultFactory implements ActionCallback {

   @NotNull
   public static final DefaultFactory instance;

   static {
      instance = new DefaultFactory();
   }
}
