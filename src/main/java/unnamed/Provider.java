/*
 * Declares one method that returns a non-null ProviderResult.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Provider {
    @NotNull
    ProviderResult get();
}
