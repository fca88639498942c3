/*
 * Contract for checking a boolean value against a string key and for comparing two keys that may
 * be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueChecker {
    boolean check(@NotNull String key, boolean value);

    boolean equalsKey(@Nullable String first, @Nullable String second);
}
