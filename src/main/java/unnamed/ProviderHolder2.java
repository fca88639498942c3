/*
 * Declares a model that may name a provider, and getProvider can return null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ProviderHolder2 extends BaseModel {
    @Nullable
    Name getProvider();
}
