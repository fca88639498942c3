/*
 * Declares a single source of a string that may return null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface StringProvider3 {
    @Nullable
    String getString();
}
