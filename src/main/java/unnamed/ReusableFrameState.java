/*
 * Delegating type wrapper that always reports itself as nullable; replaceAttributes wraps the
 * given value in a new instance, so the result stays nullable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ReusableFrameState extends DelegatingTypeBase {
    public ReusableFrameState(@NotNull RenderedKotlinType c) {
        super(c);
    }

    @Override
    public TypeBase replaceAttributes(RenderedKotlinType c) {
        return new ReusableFrameState(c);
    }

    @Override
    public boolean isMarkedNullable() {
        return true;
    }
}
