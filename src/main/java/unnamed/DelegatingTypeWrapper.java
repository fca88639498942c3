/*
 * Base for types that wrap another RenderedKotlinType. replaceAttributes returns this when the
 * same attributes instance is passed (an identity comparison); otherwise it wraps this in a
 * TypeWithAttributes. withNullability returns this when nullability is unchanged; otherwise it
 * rebuilds from the delegate and reapplies this wrapper's attributes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class DelegatingTypeWrapper extends FlexibleTypeBase {

    @NotNull
    public final RenderedKotlinType delegate;

    public DelegatingTypeWrapper(@NotNull RenderedKotlinType renderedKotlinType) {
        this.delegate = renderedKotlinType;
    }

    @Override
    @NotNull
    public RenderedKotlinType replaceAttributes(@NotNull kotlin.reflect.jvm.internal.impl.types.k newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return newAttributes != getAttributes() ? new TypeWithAttributes(this, newAttributes) : this;
    }

    @Override
    @NotNull
    public RenderedKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    @NotNull
    public RenderedKotlinType withNullability(boolean z) {
        return z == isMarkedNullable() ? this : this.delegate.withNullability(z).replaceAttributes(getAttributes());
    }
}
