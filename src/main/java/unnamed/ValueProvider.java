/*
 * Supplies a single optional string value; implementations may return null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueProvider {
    @Nullable
    String getValue();
}
