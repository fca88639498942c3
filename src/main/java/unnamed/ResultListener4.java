/*
 * Receives a non-null InputResult from a single callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultListener4 {
    void onResult(@NotNull InputResult result);
}
