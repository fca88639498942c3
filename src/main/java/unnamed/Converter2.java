/*
 * Turns an HttpBody into a ContentSource; both are declared non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Converter2 {
   @NotNull
   ContentSource convert(@NotNull HttpBody body);
}
