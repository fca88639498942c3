/*
 * Subclass of jb0 whose H0 returns false and whose R0 builds a new instance around the given type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RetryableState extends jb0 {
    public RetryableState(@NotNull RenderedKotlinType baseCallMode) {
        super(baseCallMode);
    }

    @Override
    public boolean H0() {
        return false;
    }

    @Override
    @NotNull
    public FlexibleTypeBase R0(@NotNull RenderedKotlinType rep) {
        return new RetryableState(rep);
    }
}
