/*
 * A LazyScope, built from a cache factory and a lazily computed list of holders, that reports
 * itself as non-empty.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class NonEmptyLazyScope extends LazyScope {
    public NonEmptyLazyScope(@NotNull CacheFactory cacheFactory, @NotNull Function0<? extends List<? extends ViewModelHolder>> compute) {
        super(cacheFactory, compute);
    }

    @Override
    public boolean isEmpty() {
        // Returns false without consulting the computed list, even if that list would be empty.
        return false;
    }
}
