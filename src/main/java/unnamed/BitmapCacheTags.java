/*
 * Supplies the logger tagged "BitmapCache", obtaining it from Logger.tag on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BitmapCacheTags {

   @NotNull
   public static final Logger.Tree tag() {
      return Logger.tag("BitmapCache");
   }
}
