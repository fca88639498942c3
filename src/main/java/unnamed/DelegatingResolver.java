/*
 * Passes each ResultConverter.convert call straight to the resolver field. That field must be
 * assigned before convert is first called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingResolver implements ResultConverter {
    public Resolver resolver;

    @Override // unnamed.ResultConverter
    @Nullable
    public ClassDescriptor convert(@NotNull ConvertInput convertInput) {
        Resolver resolver2 = this.resolver;
        return resolver2.resolve(convertInput);
    }
}
