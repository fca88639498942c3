/*
 * Wraps a rendered Kotlin type together with a set of type attributes, so the delegate keeps its
 * behaviour while this wrapper reports the attributes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

import org.jetbrains.annotations.NotNull;

public final class AttributedType extends WrappingSimpleType {
    @NotNull
    public final TypeAttributes attributes;

    public AttributedType(@NotNull RenderedKotlinType delegate, @NotNull TypeAttributes attributes) {
        super(delegate);
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
    }

    @Override
    @NotNull
    public TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public WrappingType refine(RenderedKotlinType delegate) {
        // Refining swaps in the new delegate but carries the same attributes over, so the
        // attributes survive refinement.
        return new AttributedType(delegate, this.attributes);
    }
}
