/*
 * A single-method test that accepts or rejects an integer value for a string key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueChecker {
    boolean check(@NotNull String key, int value);
}
