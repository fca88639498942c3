/*
 * Interface for looking up text, strings and an enabled flag by integer key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StringSource {
   @NotNull
   String getText(int key);

   boolean isEnabled(int key);

   @NotNull
   String getString(int key);
}
