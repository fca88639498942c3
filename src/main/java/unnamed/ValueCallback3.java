/*
 * Callback receiving a non-null key and a nullable Boolean result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueCallback3 {

   void onResult(@NotNull String key, @Nullable Boolean value);
}
