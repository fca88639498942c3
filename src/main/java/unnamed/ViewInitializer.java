/*
 * A single hook that sets up views on whatever object it receives.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ViewInitializer {

    void setupViews(@NotNull Object v);
}
