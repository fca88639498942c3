package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Single instance, created when the class is initialised.
 */
public final class SingletonHolder {
   @NotNull
   public static final SingletonHolder INSTANCE;

   static {
      SingletonHolder instance = new SingletonHolder();
      INSTANCE = instance;
   }
}
