/*
 * Null-checks the given resolvers and keeps them typed as Iterable<Object>. The constructor also
 * calls cacheFactory.createSyncMap without keeping the map it returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SamWithReceiverResolvers
        implements SamConstructorResolver {

    @NotNull
    public final Iterable<Object> samWithReceiverResolvers;

    public SamWithReceiverResolvers(
            @NotNull CacheFactory cacheFactory,
            @NotNull Iterable<? extends Object> samWithReceiverResolvers) {
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        this.samWithReceiverResolvers = (Iterable<Object>) samWithReceiverResolvers;
        cacheFactory.createSyncMap();
    }

}
