/*
 * Declares reserving, appending and draining bytes, where drain may return null, plus an emptiness
 * check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ByteSource2 {

   boolean reserve(int size);

   boolean append(@NotNull byte[] bytes);

   @Nullable
   byte[] drain();

   boolean isEmpty();
}
